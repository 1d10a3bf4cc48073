// Stand-in for androidx.activity's ActivityResultRegistry internals (its maps are private there) under the obfuscated
// names the decompiled glue uses: b = request code to key, e = launched keys, f = key to callback (a_2 =
// CallbackAndContract, a = its callback), g = parsed pending results, h = pending results.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class f_2 {
    public final Map<Integer, String> b = new HashMap<>();
    public final ArrayList<String> e = new ArrayList<>();
    public final Map<String, a_2> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Bundle h = new Bundle();

    public static final class a_2 {
        public final b_2 a;

        public a_2(b_2 callback) {
            this.a = callback;
        }
    }
}
