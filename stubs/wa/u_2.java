// Hand-on for ExoPlayer's SeekMap under the obfuscated name wa.u_2 the decompiled glue uses: i = getDurationUs,
// c = isSeekable; b_2 = SeekMap.Unseekable.
package wa;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface u_2 extends SeekMap {
    default long i() {
        return getDurationUs();
    }

    default boolean c() {
        return isSeekable();
    }

    class b_2 extends SeekMap.Unseekable implements u_2 {
        public b_2(long durationUs) {
            super(durationUs);
        }
    }
}
