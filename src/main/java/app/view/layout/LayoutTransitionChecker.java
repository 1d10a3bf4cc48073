package app.view.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * This class checks whether the layout transition is animating layout change.
 */
public final class LayoutTransitionChecker
{
    /**
     * One shared instance with all margins zero; every caller gets the same object, so changing it
     * changes it for all users.
     */
    public final static ViewGroup.MarginLayoutParams MATCH_PARENT_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static
    {
        // Margins are fixed at zero once, when the class loads.
        MATCH_PARENT_MARGINS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public LayoutTransitionChecker(@NonNull LinearLayoutManager layoutManager) { this.layoutManager = layoutManager; }

    /**
     * Returns true if the view or any of its descendants has a layout transition that is currently changing layout.
     */
    public static boolean isAnimatingLayout(View view)
    {
        // Only a view group can hold a transition or children; any other view, and null, yields
        // false.
        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = ((ViewGroup) view);
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout())
            {
                return true;
            }

            int childCount = viewGroup.getChildCount();
            // Depth-first; the first group found changing layout ends the search, and later
            // siblings are not visited.
            for (int i = 0; i < childCount; i++)
            {
                if (isAnimatingLayout(viewGroup.getChildAt(i)))
                {
                    return true;
                }
            }
        }
        return false;
    }


}
