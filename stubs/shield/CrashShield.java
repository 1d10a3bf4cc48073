// Stand-in for the Facebook SDK's CrashShieldHandler (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: enabled.
package shield;

public final class CrashShield {
    public static boolean enabled;

    private CrashShield() {
    }
}
