// Hand-on for androidx.profileinstaller's ProfileInstaller under the obfuscated name the decompiled glue uses:
// b = writeProfile (its package-private form with forceWriteProfile), a = the diagnostics callback that logs.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final ProfileInstaller.DiagnosticsCallback a = ProfileInstaller.LOG_DIAGNOSTICS;

    private c_2() {
    }

    public static void b(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile);
    }
}
