/*
 * Composable that forwards every argument unchanged and in the same order to the activity's
 * ActionButton, run on the given activity.
 */
package app.elrovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
fun ElroVanActionButtonWrapper(
    activity: ElroVanActivity,
    modifier: Modifier,
    text: String,
    tint: Int?,
    duration: Long,
    onClick: () -> Unit
) {
    activity.ActionButton(modifier, text, tint, duration, onClick)
}
