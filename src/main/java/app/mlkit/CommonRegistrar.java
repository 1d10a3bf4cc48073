/*
 * Each construction passes the fixed string "common" to the static zznb.zzb call.
 */
package app.mlkit;

import com.google.android.gms.internal.mlkit_common.zznb;

public final class CommonRegistrar {
  public CommonRegistrar() {
    zznb.zzb("common");
  }
}
