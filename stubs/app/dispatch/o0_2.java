// Stand-in for CameraX's MetadataImageReader (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses.
package app.dispatch;

import y.j0_2;

public abstract class o0_2 implements j0_2 {
}
