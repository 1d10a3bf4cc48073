// Stand-in for ML Kit's internal options value (not on this class path) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzai {
    public final int value;

    zzai(int value) {
        this.value = value;
    }
}
