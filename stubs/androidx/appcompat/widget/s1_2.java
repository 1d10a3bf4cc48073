// Stand-in for appcompat's TooltipCompatHandler (package-private there) under the obfuscated name the decompiled glue
// uses: c = hide the tooltip (fromTouch).
package androidx.appcompat.widget;

public abstract class s1_2 {
    public abstract void c(boolean fromTouch);
}
