// Stand-in for ML Kit common's per-library instance registry (ML Kit's internals are not on this class path) under
// the obfuscated name app/mlkit/CommonRegistrar.java uses: zzb(name) gives the one instance kept for that library name.
package com.google.android.gms.internal.mlkit_common;

import java.util.HashMap;
import java.util.Map;

public final class zznb {
    private static final Map<String, zznb> byName = new HashMap<>();
    public final String name;

    private zznb(String name) {
        this.name = name;
    }

    public static synchronized zznb zzb(String name) {
        return byName.computeIfAbsent(name, zznb::new);
    }
}
