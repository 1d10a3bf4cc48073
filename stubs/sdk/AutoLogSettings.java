// Stand-in for the Facebook SDK's automatic-logging setting (facebook-core is not on this class path) under the
// invented name the decompiled glue uses: isEnabled = whether app events are logged automatically (the SDK's default
// is on; an app turns it off with the setter).
package sdk;

public final class AutoLogSettings {
    private static volatile boolean enabled = true;

    private AutoLogSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
