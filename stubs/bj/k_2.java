// Hand-on class for kotlin.Unit under its obfuscated name bj.k_2: a is Unit's one instance (Unit.INSTANCE).
package bj;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
