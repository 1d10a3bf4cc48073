// Stand-in for androidx.activity's ActivityResultContract under the invented name the decompiled glue uses:
// ImmediateResult = its SynchronousResult (value = the result known without launching).
package contract;

public final class ResultContract {
    private ResultContract() {
    }

    public static final class ImmediateResult<T> {
        public final T value;

        public ImmediateResult(T value) {
            this.value = value;
        }
    }
}
