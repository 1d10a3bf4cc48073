// Stand-in for CameraX's AndroidImageReaderProxy (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses; app/dispatch/AndroidImageReaderProxy.java is its readable form.
package x;

import androidx.camera.core.impl.ImageReaderProxy;

public abstract class c_2 implements ImageReaderProxy {
}
