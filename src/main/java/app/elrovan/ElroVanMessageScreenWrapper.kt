/*
 * Private composable handing the text and both click callbacks, in order, to the activity's
 * MessageScreen.
 */
package app.elrovan

import androidx.compose.runtime.Composable
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
private fun ElroVanMessageScreenWrapper(
    activity: ElroVanActivity,
    text: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    activity.MessageScreen(text, onFirstClick, onSecondClick)
}
