// Stand-in for CameraX's ImageProxy (CameraX is not on Maven Central) under the name the decompiled glue in
// app/dispatch uses.
package app.dispatch;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
