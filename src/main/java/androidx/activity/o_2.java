/*
 * Groups unrelated stateless static helpers, so they can be called in any order. They cover typed
 * reads of camera options with or without defaults, the final value of a vector animation,
 * modifier chaining that skips the empty modifier, one step of a float hash, a builder wrapper, a
 * composition delegate and argument checks, and mapping of int codes to fixed names.
 */
package androidx.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;

import runtime.RememberTracker;
import runtime.SlotTableWriter;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class o_2 {

    	/**
	 * Returns an integer option value or -1 if not set.
	 */
	public static int a(androidx.camera.core.impl.k_2 options) {
        // Because -1 is the default, callers cannot tell an unset option from one explicitly set
        // to -1.
        return ((Integer) options.d(androidx.camera.core.impl.k_2.g, -1)).intValue();
	}

	public static AnimationVector b(VectorizedAnimationSpec<AnimationVector> spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        // Evaluates the spec at its own duration, that is, its final frame. initialVelocity
        // affects both the duration and the sampled value.
        return spec.getValueFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
	}

	  /**
	 * Returns an integer option value.
	 */
	public static int c(androidx.camera.core.impl.k_2 options) {
        return ((Integer) options.a(androidx.camera.core.impl.k_2.e)).intValue();
	}

	/**
	 * Returns an integer option value or 0 if not set.
	 */
	public static int d(androidx.camera.core.impl.k_2 options) {
        // Because 0 is the fallback, an option explicitly set to 0 looks the same as an unset one.
        return ((Integer) options.d(androidx.camera.core.impl.k_2.f, 0)).intValue();
	}

	  /**
	 * Chains [other] after the given modifier, unless [other] is the empty modifier.
	 */
	public static Modifier e(Modifier modifier, Modifier other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The comparison is by identity, so e(m, Modifier.Companion) returns m itself and no
        // CombinedModifier is allocated.
        return other != Modifier.Companion ? new CombinedModifier(modifier, other) : modifier;
	}

	public static int f(float value, int hash, int multiplier) {
        // Overflow wraps silently: f(1.0f, 0, 31) is 1065353216 * 31, which wraps to -1333788672.
        // floatToIntBits gives 0.0f and -0.0f different bits, so the two hash differently.
        return (Float.floatToIntBits(value) + hash) * multiplier;
	}

	 public static zzai g(int value) {
        zzae builder = new zzae();
        builder.zza(value);
        return builder.zzb();
    }

	public static Object h(Composer composer, ViewConfiguration viewConfiguration, kotlin.jvm.functions.Function2<Object, ViewConfiguration, kotlin.Unit> setter, Composer target) {
        // The setter is applied, the updater block ends (enableReusing), then target is wrapped.
        return ai.g_2.e(composer, viewConfiguration, setter, target);
	}

	public static void i(runtime.NodeApplier applier, String applierName, SlotTableWriter writer, String writerName, RememberTracker tracker, String trackerName) {
        // Each name labels its own argument in the Kotlin null-check failure; the method returns
        // nothing and does nothing else.
        Intrinsics.checkNotNullParameter(applier, applierName);
        Intrinsics.checkNotNullParameter(writer, writerName);
        Intrinsics.checkNotNullParameter(tracker, trackerName);
	}

	public static String j(int state) {
        if (state == 1) {
            return "PENDING_OPEN";
        }
        if (state == 2) {
            return "OPENING";
        }
        if (state == 3) {
            return "OPEN";
        }
        if (state == 4) {
            return "CLOSING";
        }
        if (state == 5) {
            return "CLOSED";
        }
        // Any value outside 1 to 5, including 0 and negatives, yields the four-letter string
        // "null", not a null reference.
        return "null";
	}

	public static String k(int type) {
        // Only type 1 maps to ERROR; every other value yields the string "null".
        if (type != 1) {
            return "null";
        }
        return "ERROR";
	}
}
