// Stand-in for CameraX's MetadataImageReader (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses.
package app.dispatch;

import androidx.camera.core.impl.ImageReaderProxy;

public abstract class o0_2 implements ImageReaderProxy {
}
