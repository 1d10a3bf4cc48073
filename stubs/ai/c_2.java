// Hand-on class for an R8 outline under its obfuscated name ai.c_2: m = string concatenation.
package ai;

public final class c_2 {
    private c_2() {
    }

    public static String m(String first, String second) {
        return first + second;
    }
}
