// Stand-in for ExoPlayer's AudioRendererEventListener under the obfuscated name the decompiled glue uses (its
// callbacks here are the glue's: i = decoder released, k = disabled, v = audio sink error); a_2 = its
// EventDispatcher, b = the listener it calls.
package com.google.android.exoplayer2.audio;

import ua.e_2;

public interface b_2 {
    void i(String decoderName);

    void k(e_2 counters);

    void v(Exception audioSinkError);

    final class a_2 {
        public final b_2 b;

        public a_2(b_2 listener) {
            this.b = listener;
        }
    }
}
