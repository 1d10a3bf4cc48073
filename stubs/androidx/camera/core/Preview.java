// Stands for CameraX's Preview (camera-core, not on Maven Central); the file device streams no frames, so the
// preview draws nothing.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    /** No frames come to hand on to the provider. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
