// Stands for CameraX's ImageCapture (androidx.camera:camera-core, not on Maven Central) on a stand-in camera
// device whose sensor is an image file. The run names the frame with -Dcamera.frame=<image file>, or a test sets
// ImageCapture.frame. takePicture decodes that file and writes it as a JPEG (the builder's quality) to the
// OutputFileOptions file, then calls onImageSaved with its file uri on the given executor. With no frame named,
// or while not bound to an open camera (ProcessCameraProvider.bindToLifecycle; it opens only with the CAMERA
// permission granted), the capture fails through onError.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /** The image file the camera sees; null: nothing to capture. */
    public static volatile File frame = System.getProperty("camera.frame") == null ? null : new File(System.getProperty("camera.frame"));

    private final int jpegQuality;

    private ImageCapture(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (camera == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null));
                return;
            }
            File source = frame;
            Bitmap bitmap;
            try (InputStream in = new FileInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAPTURE_FAILED, "No camera frame: " + source, null));
                return;
            }
            try (OutputStream out = new FileOutputStream(outputFileOptions.file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, "Failed to write " + outputFileOptions.file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(outputFileOptions.file)));
        });
    }

    public static final class Builder {
        private int jpegQuality = 95;

        public Builder setJpegQuality(int jpegQuality) {
            this.jpegQuality = jpegQuality;
            return this;
        }

        /** The file device has no flash. */
        public Builder setFlashMode(int flashMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(jpegQuality);
        }
    }

    public static final class Metadata {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            /** A file frame carries no location or mirroring to record. */
            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
