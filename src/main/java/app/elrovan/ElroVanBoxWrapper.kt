package app.elrovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
private fun ElroVanBoxWrapper(activity: ElroVanActivity, modifier: Modifier, size: Float) {
    // Passes the modifier and size straight through to the activity's InfoCard.
    activity.InfoCard(modifier, size)
}
