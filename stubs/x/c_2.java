// Stand-in for CameraX's AndroidImageReaderProxy (CameraX is not on Maven Central) under the obfuscated name the
// decompiled glue uses; app/dispatch/ImageReaderProxy.java is its readable form.
package x;

import y.j0_2;

public abstract class c_2 implements j0_2 {
}
