/*
 * Routes a click by its int kind to one of four behaviours. Default calls n() on a login target,
 * and kind 0 sends feedback. Kind 1 submits a rating dialog: ratings below 4 open a feedback
 * dialog, and others open the store page. Kind 2 acts as the video player's play, pause and next
 * control through the static player and the current index.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.databinding.RatingBinding;

import bj.k_2;

import com.veldavia.chatbotapp.R;
import com.veldavia.chatbotapp.ui.video_player.PlayerActivity;
import com.facebook.login.f_2;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;

import oj.l_2;

/** @noinspection ALL*/
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 fall to the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                f_2 facebookLogin = (f_2)target;
                l_2.f(facebookLogin, "this$0");
                facebookLogin.n();
                break;
            case 0:
                FeedbackEmailDialog.sendFeedback((FeedbackEmailDialog)target);
                break;
            case 1:{
                RatingDialog dialog = (RatingDialog)target;

                l_2.f(dialog, "this$0");

                Context context = dialog.getContext();
                // With no context, neither route runs, but the dialog is still marked submitted,
                // dismissed and its callback invoked.
                if (context != null) {
                    // The threshold is strict: 3.5 stars opens feedback, and 4.0 goes to the
                    // store.
                    if (dialog.getBinding().ratingBar.getRating() < 4) {
                        new FeedbackEmailDialog().show(dialog.getParentFragmentManager(), "FeedbackDialog");
                    } else {
                        // The market URI is tried first; if no app handles it, the web store URL
                        // is tried, and if that also fails a short toast is shown.
                        try {
                            Uri marketUri = android.net.Uri.parse("market://details?id=com.veldavia.chatbotapp");
                            context.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                        } catch (ActivityNotFoundException anfe) {
                            try {
                                Uri marketUri2 = android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.veldavia.chatbotapp");
                                context.startActivity(new Intent("android.intent.action.VIEW", marketUri2));
                            } catch (ActivityNotFoundException ignored) {
                                String message = context.getString(R.string.fml_rating_empty_message);
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                dialog.submitted = true;
                dialog.dismiss();
                Function0<kotlin.Unit> callback = dialog.onSubmitCallback;
                if (callback != null) {
                    callback.invoke();
                }

            } break;
            case 2:
                var activity = (PlayerActivity)target;

                l_2.f(activity, "this$0");

                // Position updates start on every click, before the play state is checked.
                activity.startPositionUpdates();

                ExoPlayer exoPlayer = PlayerActivity.player;
                // With no static player the click ends in an exception; throw null raises
                // NullPointerException if the preceding call returns.
                if (exoPlayer == null) {
                    l_2.l("player");
                    throw null;
                }

                // Precedence is playing, then ended, then idle: pause, advance to the next video,
                // or start.
                if (exoPlayer.isPlaying()) {
                    activity.pausePlayback();
                } else if (activity.playbackEnded) {
                    // The flag is cleared before the index moves, so the next click on the newly
                    // loaded video is not taken as ended.
                    activity.playbackEnded = false;
                    // advance to the next video, wrapping around after the last one
                    if ((activity.videoList.size() - 1) == PlayerActivity.currentIndex) {
                        // For example, with 3 videos, index 2 wraps to 0, while index 0 moves to
                        // 1.
                        PlayerActivity.currentIndex = 0;
                    } else {
                        PlayerActivity.currentIndex++;
                    }
                    activity.loadVideo(null);
                } else {
                    activity.startPlayback();
                }
        }
    }
}
