/*
 * Adapts the activity's reportFullyDrawn to a Kotlin Function0: each invoke reports once on the
 * held activity and returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity a;

    public c_2(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
