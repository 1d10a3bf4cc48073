// Hand-on for androidx.customview's ViewDragHelper under the invented name the decompiled glue uses: continueSettling
// = one settle step, with callbacks deferred.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
