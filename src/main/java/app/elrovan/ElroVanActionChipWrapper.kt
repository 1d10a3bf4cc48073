/*
 * Private composable forwarding to the activity's ActionChip; its parameter order puts duration
 * before tint, unlike the button wrapper's order.
 */
package app.elrovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
private fun ElroVanActionChipWrapper(
    activity: ElroVanActivity,
    modifier: Modifier,
    text: String,
    duration: Long,
    tint: Int?,
    onClick: () -> Unit
) {
    activity.ActionChip(modifier, text, duration, tint, onClick)
}
