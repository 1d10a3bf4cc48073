// Stand-in for ImageCapture's image-saved callback lambda (CameraX is not on Maven Central) under the name
// app/tasks/MultiTaskRunnable.java uses: val$a = the app's OnImageSavedCallback it hands the result to.
package x;

import app.dispatch.e0_2;
import app.dispatch.k0_2;

public final class e0_2$d implements k0_2.a_2 {
    public final e0_2.m_2 val$a;

    public e0_2$d(e0_2.m_2 callback) {
        this.val$a = callback;
    }
}
