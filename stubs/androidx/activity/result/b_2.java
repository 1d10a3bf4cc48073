// Hand-on for androidx.activity's ActivityResultCallback under the obfuscated name the decompiled glue uses:
// a = onActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    default void a(O result) {
        onActivityResult(result);
    }
}
