// Hand-on for androidx.concurrent's CallbackToFutureAdapter under the invented name the decompiled glue in app/camera2
// uses: Resolver = its Resolver (attachCompleter), Completer = its Completer (holding the real one).
package completion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        public final CallbackToFutureAdapter.Completer<Object> completer;

        public Completer(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }
    }
}
