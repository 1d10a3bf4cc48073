// Stand-in for ML Kit's internal options builder (not on this class path) under its obfuscated name: zza sets the
// value, zzb builds the options (zzai).
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzae {
    private int value;

    public zzae zza(int value) {
        this.value = value;
        return this;
    }

    public zzai zzb() {
        return new zzai(value);
    }
}
