// Stands for CameraX's PreviewView (camera-view, not on Maven Central); the file device streams no frames, so it
// shows its black background only.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
