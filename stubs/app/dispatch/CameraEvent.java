// Stand-in for a CameraX request holder (CameraX is not on Maven Central) under the name the decompiled glue uses:
// future = the work a cancel stops.
package app.dispatch;

import java.util.concurrent.Future;

public class CameraEvent {
    public final Future<?> future;

    public CameraEvent(Future<?> future) {
        this.future = future;
    }
}
