// Stand-in for a CameraX state value (CameraX is not on Maven Central) under the obfuscated name the decompiled glue
// hands to an observer.
package app.dispatch;

public interface e1_2 {
}
