// Stand-in for Compose's CombinedModifier under the invented name the decompiled glue in androidx/activity/o_2 uses.
package ui;

public final class ChainedModifier extends UiModifier {
    public final UiModifier outer;
    public final UiModifier inner;

    public ChainedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
