/*
 * Shared UI helpers: a Compose modifier that paints the app's gradient backdrop, and a one-call
 * builder for a simple alert dialog shown from any BaseActivity.
 */
package app.ui.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * An opaque dark fill is drawn first, then a teal wash on top that fades from slight to full
 * transparency. It runs from the top-left corner toward Offset.Infinite, so the gradient spans the
 * whole element.
 */
fun Modifier.withGradientBackground(): Modifier {
    return then(
        Modifier
            .background(Color(0xFF181F20), RectangleShape)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0x1A17A692),
                        Color(0x0017A692),
                    ),
                    Offset.Zero,
                    Offset.Infinite
                )
            )
    )
}
/**
 * Every part is optional. A button is added only when its text is given, and a button without an
 * action still dismisses the dialog. Back press or an outside tap also dismisses it.
 */
fun BaseActivity.showAlertDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveAction: ((DialogInterface, Int) -> Unit)? = null,
    negativeAction: ((DialogInterface, Int) -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this).apply {
        title?.let { setTitle(it) }
        message?.let { setMessage(it) }
        positiveText?.let { setPositiveButton(it) { dialog, which -> positiveAction?.invoke(dialog, which) } }
        negativeText?.let { setNegativeButton(it) { dialog, which -> negativeAction?.invoke(dialog, which) } }
        setCancelable(true)
    }

    val dialog = builder.create()
    dialog.show()
}
