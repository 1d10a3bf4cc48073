/*
 * Holds a handler, a payload and an int tag so that a later run() can deliver the payload: run()
 * casts handler to a Consumer and passes item to its accept.
 */
package app.dispatch;

import androidx.core.util.Consumer;

public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final SurfaceRequest.Handler2 handler;
    public final SurfaceRequest.Payload item;

    public DispatchRunnable(SurfaceRequest.Handler2 handler, SurfaceRequest.Payload item, int tag) {
        this.tag = tag;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void run() {
        // The tag does not change the outcome, since every value reaches the same cast and accept
        // call. handler must be a Consumer or the cast throws ClassCastException.
        switch (this.tag) {
            case 0:
                Consumer consumer;
                consumer =  (Consumer) this.handler;
                consumer.accept(this.item);
                break;
            default:
                consumer =  (Consumer) this.handler;
                consumer.accept(this.item);
        }
    }
}
