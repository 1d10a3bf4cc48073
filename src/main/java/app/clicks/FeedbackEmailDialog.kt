/*
 * Collects a typed message and hands it to a mail app as a prefilled email, with device details
 * appended below the text. The send listener builds the subject and body once. It tries a send
 * intent pinned to one mail package, falls back to a chooser limited to mailto handlers, and shows
 * a toast if nothing takes it, then closes the dialog. A delayed main-thread post focuses the
 * input and asks for the keyboard.
 */
package app.clicks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.icu.util.TimeZone
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.base.BaseDialogFragment
import app.data.AppSettings
import app.databinding.FeedbackBinding
import com.veldavia.chatbotapp.R

class FeedbackEmailDialog: BaseDialogFragment<FeedbackBinding>() {

    override fun createBinding(): FeedbackBinding =
        FeedbackBinding.inflate(layoutInflater)

    override fun setUpListeners() {
        binding.sendButton.setOnClickListener {
            val message = binding.messageInput.text
            // An empty or null message returns before anything is built, so the dialog stays open
            // and nothing is sent.
            if (message == null || message.isEmpty()) return@setOnClickListener

            val context = context
            if (context != null) {
                // Size is read from system-wide resources rather than this dialog's context, so it
                // describes the display, not the dialog.
                val height = Resources.getSystem().displayMetrics.heightPixels
                val width = Resources.getSystem().displayMetrics.widthPixels

                val email = context.getString(R.string.email_admin)
                val subject = context.getString(R.string.rating_subject_email)
                // The body is the typed text, a blank line and a space, then the format resource
                // with its placeholders filled in this order: version, model, SDK level, width,
                // height, language, time zone.
                val body = message.toString() + "\n\n " + String.format(
                    getString(R.string.text_feedback_body),
                    "1.1.1",
                    Build.MODEL,
                    Build.VERSION.SDK_INT.toString(),
                    width.toString(),
                    height.toString(),
                    AppSettings.getLanguage(),
                    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                )

                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    setType("message/rfc822")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, body)
                    // Pinning the package makes resolveActivity below answer for that single app
                    // only.
                    setPackage("com.google.android.gm")
                }

                // Checking resolution first keeps startActivity from being called when the pinned
                // package cannot take the intent.
                if (emailIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(emailIntent)
                } else {
                    // Gmail is not available: let the user pick any mail app
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                    }
                    val emailIntent2 = Intent(Intent.ACTION_SEND).apply {
                        // The selector makes resolution use the mailto SENDTO intent, so only mail
                        // apps are offered, while this SEND intent carries the extras.
                        selector = intent
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    try {
                        // An ActivityNotFoundException from this start becomes a short toast
                        // instead of a crash.
                        context.startActivity(Intent.createChooser(emailIntent2, "Send mail..."))
                    } catch (_: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.no_email_client_installed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Reached for any non-empty message; a null context skips sending but the dialog still
            // closes.
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // Focus and keyboard are requested after a 1500 ms delay rather than at setup, unless the
        // dialog has closed by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.messageInput.requestFocusFromTouch()
            // If the fragment has no activity by then, the lambda returns here, after the focus
            // request, without touching the input method service.
            val imm = (activity ?: return@postDelayed).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is a soft request that the system may decline.
            imm.showSoftInput(binding.messageInput, InputMethodManager.SHOW_IMPLICIT)
        }, 1500)
    }

    companion object {
        /** Sends what is typed, as the send button does (the older Java click listener calls this). */
        @JvmStatic
        fun sendFeedback(dialog: FeedbackEmailDialog) {
            dialog.binding.sendButton.performClick()
        }
    }
}
