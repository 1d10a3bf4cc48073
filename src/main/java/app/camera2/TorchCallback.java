/*
 * Serves two roles. As a resolver it queues a torch change on the TorchControl's executor with the
 * given completer and returns a label, for example "enableTorch: true". As a listener event it
 * notifies a PlaybackListener.
 */
package app.camera2;

import completion.FutureAdapter;
import playback.PlaybackListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TorchCallback implements FutureAdapter.Resolver, ListenerSet.Event {

    /**
     * For attachCompleter it must be a TorchControl, or the cast throws ClassCastException.
     */
    public final Object owner;
    public final boolean enabled;

    @Override
    public final Object attachCompleter(final FutureAdapter.Completer completer) {
        final TorchControl torchControl = (TorchControl) this.owner;
        final boolean enabled = this.enabled;
        torchControl.executor.execute(new NotificationSetupRunnable(torchControl, completer, enabled));
        return "enableTorch: " + enabled;
    }

    @Override
    public final void invoke(final Object o) {
        ((PlaybackListener) o).onNotified();
    }

    public TorchCallback(final Object owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
