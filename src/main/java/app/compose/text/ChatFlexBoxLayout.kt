package app.compose.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** A message bubble's text in [color], with [content] (the time) below it. */
@Composable
fun ChatFlexBoxLayout(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        Text(text = text, color = color, fontSize = 14.sp, lineHeight = 20.sp)
        content()
    }
}
