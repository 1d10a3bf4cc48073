// Hand-on for androidx.concurrent's CallbackToFutureAdapter under the obfuscated name f3.b_2 the decompiled glue
// uses: a = getFuture, c_2 = its Resolver, a_2 = its Completer (each hands on to the real one).
package f3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 {
    private b_2() {
    }

    public interface c_2 {
        Object a(a_2 completer) throws Exception;
    }

    public static final class a_2 {
        public final CallbackToFutureAdapter.Completer<Object> completer;

        a_2(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }
    }

    public static ListenableFuture<Object> a(c_2 resolver) {
        return CallbackToFutureAdapter.getFuture(completer -> resolver.a(new a_2(completer)));
    }
}
