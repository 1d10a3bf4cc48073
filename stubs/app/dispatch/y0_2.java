// Stand-in for CameraX's SafeCloseImageReaderProxy (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses: i = safeClose.
package app.dispatch;

public abstract class y0_2 {
    public abstract void i();
}
