// Stand-in for ExoPlayer's BundleableUtil under the invented name the decompiled glue uses: fromBundleList = each
// bundle made back into its object by the creator, as a list.
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.common.collect.p0_2;
import com.google.common.collect.u_2;

import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    public static p0_2 fromBundleList(f_2.a_2 creator, List<Bundle> bundles) {
        u_2.a_2<f_2> builder = new u_2.a_2<>();
        for (Bundle bundle : bundles) {
            builder.b(creator.f(bundle));
        }
        return builder.f();
    }
}
