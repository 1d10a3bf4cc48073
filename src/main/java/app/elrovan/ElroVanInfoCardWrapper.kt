package app.elrovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
private fun ElroVanInfoCardWrapper(activity: ElroVanActivity, modifier: Modifier, progress: Float) {
    // Passes the modifier and progress straight through to the activity's InfoCard.
    activity.InfoCard(modifier, progress)
}
