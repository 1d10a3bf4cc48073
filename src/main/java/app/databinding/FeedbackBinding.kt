/*
 * Binds the feedback layout's close icon, message input and send button to typed properties, each
 * looked up once while inflate builds the binding.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.veldavia.chatbotapp.R

/** View binding of layout feedback. */
class FeedbackBinding private constructor(override val root: LinearLayout) : ViewBinding {
    /**
     * The !! throws a NullPointerException during inflate if the layout has no view with that id.
     */
    val closeIcon: ImageView = root.findViewById<ImageView>(R.id.closeIcon)!!
    val messageInput: EditText = root.findViewById<EditText>(R.id.messageInput)!!
    val sendButton: Button = root.findViewById<Button>(R.id.sendButton)!!

    companion object {
        /**
         * Inflates with no parent, so the layout's root params are not applied until a caller
         * attaches the root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FeedbackBinding =
            FeedbackBinding(inflater.inflate(R.layout.feedback, null, false) as LinearLayout)
    }
}
