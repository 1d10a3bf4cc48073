// Stand-in for ExoPlayer's VideoRendererEventListener under the obfuscated name the decompiled glue uses (h = its
// video-disabled callback); a_2 = its EventDispatcher, b = the listener it calls.
package ic;

import ua.e_2;

public interface p_2 {
    void h(e_2 counters);

    final class a_2 {
        public final p_2 b;

        public a_2(p_2 listener) {
            this.b = listener;
        }
    }
}
