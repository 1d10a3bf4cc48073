/*
 * Private composable that passes the click callback straight to the activity's MainScreen.
 */
package app.elrovan

import androidx.compose.runtime.Composable
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
private fun ElroVanMainScreenWrapper(activity: ElroVanActivity, onClick: () -> Unit) {
    activity.MainScreen(onClick)
}
