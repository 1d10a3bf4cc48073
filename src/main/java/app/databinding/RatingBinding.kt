/*
 * Binds the rating layout's title, description, rating bar and submit button to typed fields, each
 * looked up once while inflate builds the binding.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.veldavia.chatbotapp.R

/** View binding of layout rating. */
class RatingBinding private constructor(override val root: LinearLayout) : ViewBinding {
    @JvmField val title: TextView = root.findViewById<TextView>(R.id.title)!!
    @JvmField val description: TextView = root.findViewById<TextView>(R.id.description)!!
    @JvmField val ratingBar: RatingBar = root.findViewById<RatingBar>(R.id.ratingBar)!!
    @JvmField val submitButton: Button = root.findViewById<Button>(R.id.submitButton)!!

    companion object {
        /**
         * Inflates with no parent, so the root is not attached and its XML layout params are not
         * applied.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RatingBinding =
            RatingBinding(inflater.inflate(R.layout.rating, null, false) as LinearLayout)
    }
}
