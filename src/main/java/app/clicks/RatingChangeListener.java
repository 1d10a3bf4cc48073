package app.clicks;

import android.view.View;
import android.widget.RatingBar;

import app.binding.RatingBinding;

import oj.l_2;

/** @noinspection ALL*/
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingDialog fragment;

    public RatingChangeListener(RatingDialog state) {
        this.fragment = state;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float stars, boolean fromUser) {
        // fromUser is ignored, so changes made in code also hide the prompts.
        RatingDialog rating = fragment;
        int index = RatingDialog.defaultIndex;

        l_2.f(rating, "this$0");

        // Each change refreshes the rating UI and then hides the title, image and text prompts.
        rating.updateRatingUi();
        ((RatingBinding)rating.createBinding()).promptTitle.setVisibility(View.GONE);
        ((RatingBinding)rating.createBinding()).promptImage.setVisibility(View.GONE);
        ((RatingBinding)rating.createBinding()).promptText.setVisibility(View.GONE);
    }
}
