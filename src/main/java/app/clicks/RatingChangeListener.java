package app.clicks;

import android.view.View;
import android.widget.RatingBar;

import oj.l_2;

/** @noinspection ALL*/
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingDialog fragment;

    public RatingChangeListener(RatingDialog dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float stars, boolean fromUser) {
        // fromUser is ignored, so changes made in code also refresh the rating UI.
        RatingDialog rating = fragment;

        l_2.f(rating, "this$0");

        // Each change refreshes the rating UI.
        rating.updateRatingUi();
    }
}
