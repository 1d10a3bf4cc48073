// Hand-on for ExoPlayer's Player under the obfuscated name the decompiled glue uses: c_2 = Player.Listener,
// E = onPlayerError.
package com.google.android.exoplayer2;

public final class v_2 {
    private v_2() {
    }

    public interface c_2 extends Player.Listener {
        default void E(PlaybackException error) {
            onPlayerError(error);
        }
    }
}
