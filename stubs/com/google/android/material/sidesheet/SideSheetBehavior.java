// Stand-in for Material's SideSheetBehavior (Material Components is not on this class path) with the obfuscated
// members the decompiled glue reads: h = the state, i = its drag helper, s = set the state; c_2 = its settle runnable
// (a = the target state and a = schedule it, b = whether one is posted).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public abstract class SideSheetBehavior {
    public int h;
    public DragHelper i;

    public abstract void s(int state);

    public abstract static class c_2 {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        protected c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public abstract void a(int targetState);
    }
}
