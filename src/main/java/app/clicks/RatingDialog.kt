/*
 * Asks for a star rating and routes the user by score: under four stars opens the feedback email
 * dialog, four or more opens the store listing. updateRatingUi runs at setup and on each rating
 * change, keeping the texts, icon and submit button in step with the same thresholds the submit
 * listener uses. The submitted flag, set only on a real submit, decides in onDismiss whether the
 * constructor's dismiss callback runs, while onSubmitCallback fires after a submit.
 */
package app.clicks

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.base.BaseDialogFragment
import app.databinding.RatingBinding
import com.veldavia.chatbotapp.R

class RatingDialog(
    private var dismissCallback: (() -> Unit)? = null
): BaseDialogFragment<RatingBinding>() {

    /**
     * Public JVM fields so Java callers can set the callback and read the flag directly.
     */
    @JvmField var onSubmitCallback: (() -> Unit)? = null
    /**
     * Set before routing, so the dismiss() at the end of submit reaches onDismiss with this
     * already true and dismissCallback is skipped.
     */
    @JvmField var submitted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside touch may close the dialog, which still ends in onDismiss with
        // submitted false.
        isCancelable = true
        return dialog
    }

    override fun createBinding(): RatingBinding =
        RatingBinding.inflate(layoutInflater)

    override fun setUpListeners() {
        binding.submitButton.setOnClickListener {
            val rating = binding.ratingBar.rating

            // A rating under one star does nothing. For example, 3.5 opens the feedback dialog and
            // 4.0 opens the store.
            if (rating >= 1f) {
                submitted = true
                // Below 4 stars asks what went wrong; 4 and up opens the store listing, on the web
                // when no store app takes the market link.
                if (rating < 4f) {
                    // Shown through the parent manager so it stays up after this dialog dismisses
                    // itself just below.
                    FeedbackEmailDialog().show(parentFragmentManager, "FeedbackDialog")
                } else try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veldavia.chatbotapp")))
                } catch (_: ActivityNotFoundException) {
                    // Reached when no app handles the market link; the same listing is opened as a
                    // web address instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.veldavia.chatbotapp")))
                }
                // Runs after the feedback or store screen has been started and before this dialog
                // closes.
                onSubmitCallback?.invoke()
                dismiss()
            }
        }
        // Runs once before any change so the first state matches the rating the bar starts with.
        updateRatingUi()
        binding.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            updateRatingUi()
        }
    }

    fun updateRatingUi() {
        val rating = binding.ratingBar.rating

        when {
            // Below one star, as the submit rule reads it, nothing can be sent yet.
            rating < 1f -> {
                binding.title.text = getString(R.string.rate_title)
                binding.description.text = getString(R.string.rate_description)
                binding.submitButton.isEnabled = false
                // Half alpha makes the disabled state visible alongside isEnabled.
                binding.submitButton.alpha = 0.5f
                binding.submitButton.text = getString(R.string.rate_submit)
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.emoji_happy, null),
                    null,
                    null
                )
            }
            // Below 4 counts as bad, as submit asks for feedback there; 4 and up falls to else.
            rating < 4f -> {
                binding.title.text = getString(R.string.rate_title_bad)
                binding.description.text = getString(R.string.rate_description_bad)
                binding.submitButton.isEnabled = true
                binding.submitButton.alpha = 1f
                binding.submitButton.text = getString(R.string.rate_submit)
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.emoji_bad, null),
                    null,
                    null
                )
            }

            else -> {
                binding.title.text = getString(R.string.rate_title_good)
                binding.description.text = getString(R.string.rate_description_good)
                binding.submitButton.isEnabled = true
                binding.submitButton.alpha = 1f
                // Only this branch uses the star label on the button, the case where submit leads
                // to the store.
                binding.submitButton.text = getString(R.string.rate_submit_star)
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.emoji_excellent, null),
                    null,
                    null
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A cancel, the close path or any dismiss without submit runs dismissCallback; after a
        // submit it is skipped.
        if (!submitted) {
            dismissCallback?.invoke()
        }
        // The callback runs before the fragment's own dismissal handling in super.
        super.onDismiss(dialog)
    }
}
