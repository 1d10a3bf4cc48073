// Hand-on for Kotlin's Intrinsics under the invented name the decompiled glue uses.
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentEffectUtils {
    private FragmentEffectUtils() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
