// Stands for CameraX's CameraSelector (camera-core, not on Maven Central); the stand-in device has one camera,
// whichever lens is asked for.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
