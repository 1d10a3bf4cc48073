// Stand-in for ExoPlayer's MediaItem under the obfuscated names the decompiled glue uses: b = the bundle key of a
// field (its index in base 36); e_2 = LiveConfiguration (f = UNSET, g = its creator), b_2 = ClippingConfiguration
// (f = its creator), c_2 = ClippingProperties (g = UNSET), h_2 = RequestMetadata (d = EMPTY, e = its creator, a_2 =
// its Builder: a = the uri, b = the search query, c = the extras).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class p_2 implements f_2 {
    public final String a;
    public final c_2 b;
    public final Object c;
    public final e_2 d;
    public final q_2 e;
    public final h_2 f;

    public p_2(String mediaId, c_2 clippingConfiguration, Object localConfiguration, e_2 liveConfiguration, q_2 mediaMetadata, h_2 requestMetadata) {
        this.a = mediaId;
        this.b = clippingConfiguration;
        this.c = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }

    public static final class e_2 implements f_2 {
        public static final e_2 f = new e_2();
        public static f_2.a_2 g;
    }

    public static class b_2 implements f_2 {
        public static f_2.a_2 f;
    }

    public static final class c_2 extends b_2 {
        public static final c_2 g = new c_2();
    }

    public static final class h_2 implements f_2 {
        public static final h_2 d = new h_2(new a_2());
        public static f_2.a_2 e;
        public final Uri a;
        public final String b;
        public final Bundle c;

        public h_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
            this.c = builder.c;
        }

        public static String b(int field) {
            return Integer.toString(field, 36);
        }

        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
