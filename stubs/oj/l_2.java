// Hand-on class for kotlin.jvm.internal.Intrinsics under its obfuscated name oj.l_2: a = areEqual,
// e = checkNotNullExpressionValue, f = checkNotNullParameter,
// k = stringPlus, l = throwUninitializedPropertyAccessException.
package oj;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String k(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
