/*
 * Bridges the platform OnBackInvokedCallback to a Kotlin function: each back invocation
 * null-checks the stored function and then runs it.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class m_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public m_2(Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.a;
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
