// Stand-in for Compose's Modifier under the invented name the decompiled glue in androidx/activity/o_2 uses: a
// chain of elements; Empty is the empty modifier.
package ui;

public class UiModifier {
    public static final int ID = 0;

    public static final class Empty extends UiModifier {
        public static final Empty INSTANCE = new Empty();
    }
}
