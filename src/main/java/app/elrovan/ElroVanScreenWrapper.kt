package app.elrovan

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

/**
 * Forwards every argument unchanged to the activity's ElroVanScreen, with the column scope passed
 * as an ordinary argument.
 */
@Composable
private fun ElroVanScreenWrapper(
    activity: ElroVanActivity, scope: ColumnScope, leftDrawable: Drawable, rightDrawable: Drawable,
    onLeftClick: () -> Unit, onRightClick: () -> Unit
) {
    activity.ElroVanScreen(scope, leftDrawable, rightDrawable, onLeftClick, onRightClick)
}
