// Stand-in for the Facebook SDK's app-event holder (facebook-core is not on this class path) under the obfuscated
// names the decompiled glue uses: a_3 = a saved event.
package z8;

public final class a_2 {
    private a_2() {
    }

    public static class a_3 {
    }
}
