// Hand-on name for Compose foundation's BasicTextField (String value) under its R8-obfuscated name (z0.e_2.a),
// with its default mask; the decoration box is a compiled composable lambda (inner text field, composer, changed).
package z0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import composebridge.call
import composebridge.defaulted

object e_2 {
    /**
     * changed and changed1 are ignored here, and the decoration box is always called with 0 for
     * its changed argument, whereas Compose-compiled code reads these flags to decide whether it
     * can skip recomposing.
     */
    fun a(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
          singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?,
          onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
          cursorBrush: Brush?, decorationBox: Function3<Any?, Composer, Int, Any?>?, composer: Composer, changed: Int,
          changed1: Int, defaults: Int) = composer.call {
        val d = defaults
        val single = if (d.defaulted(8)) false else singleLine
        BasicTextField(value, onValueChange, if (d.defaulted(2)) Modifier else modifier!!, if (d.defaulted(3)) true else enabled,
            if (d.defaulted(4)) false else readOnly, if (d.defaulted(5)) TextStyle.Default else textStyle!!,
            if (d.defaulted(6)) KeyboardOptions.Default else keyboardOptions!!,
            if (d.defaulted(7)) KeyboardActions.Default else keyboardActions!!, single,
            if (d.defaulted(9)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (d.defaulted(10)) 1 else minLines,
            if (d.defaulted(11)) VisualTransformation.None else visualTransformation!!,
            if (d.defaulted(12)) ({}) else onTextLayout!!, if (d.defaulted(13)) null else interactionSource,
            if (d.defaulted(14)) SolidColor(Color.Black) else cursorBrush!!,
            if (d.defaulted(15)) ({ inner -> inner() }) else ({ inner -> decorationBox!!(inner, currentComposer, 0) }))
    }
}
