// Stand-in for CameraX's ImageCapture (CameraX is not on Maven Central) under the obfuscated names the decompiled
// glue uses: o_2 = OutputFileResults (the saved uri), m_2 = OnImageSavedCallback (a = onImageSaved), i_2 = the
// capture request's error callback (b = notifyCallbackError), h_2 = its Defaults, H = DEFAULT_CONFIG.
package app.dispatch;

import android.net.Uri;

public final class e0_2 {
    public static final h_2 H = new h_2();

    private e0_2() {
    }

    public static final class h_2 {
    }

    public static final class o_2 {
        public final Uri a;

        public o_2(Uri savedUri) {
            this.a = savedUri;
        }
    }

    public interface m_2 {
        void a(o_2 outputFileResults);
    }

    public interface i_2 {
        void b(int imageCaptureError, String message, Throwable cause);
    }
}
