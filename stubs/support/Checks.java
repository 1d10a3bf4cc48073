// Stand-in name for Kotlin's Intrinsics (string concatenation, uninitialized-property error).
package support;

public final class Checks {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
