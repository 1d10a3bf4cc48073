// Stand-in for CameraX's RotationOptionQuirk (CameraX is not on Maven Central) under the invented name the decompiled
// glue uses: a device whose capture ignores the rotation option.
package quirks;

public final class RotationOptionQuirk {
}
