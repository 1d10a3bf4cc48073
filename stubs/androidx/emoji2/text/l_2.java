// Stand-in for emoji2's FontRequestEmojiCompatConfig loader (its internals are private) under the obfuscated names the
// decompiled glue uses: b_2 = the metadata loader, c = its load step.
package androidx.emoji2.text;

public final class l_2 {
    private l_2() {
    }

    public abstract static class b_2 {
        public abstract void c();
    }
}
