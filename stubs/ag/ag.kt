// Hand-on names for R8-merged Compose helper classes (package ag): b_2.O = Updater.set, b_2.h = Spacer,
// b_2.m/n = Modifier.background(color, shape)/(color); m_2.Q/R = stringResource, m_2.t = Int.sp (packed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import composebridge.anyColor
import composebridge.call

object b_2 {
    /** (Facebook SDK utility, an R8-merged neighbour) the anonymous app-device id, made once and kept in the SDK's preferences. */
    @JvmStatic
    fun B(context: android.content.Context): String {
        val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        return preferences.getString("anonymousAppDeviceGUID", null)
            ?: ("XZ" + java.util.UUID.randomUUID()).also { preferences.edit().putString("anonymousAppDeviceGUID", it).apply() }
    }

    fun <V> O(composer: Composer, value: V, setter: (Any, V) -> Unit) =
        Updater<Any>(composer).set(value, setter)

    fun h(modifier: Modifier, composer: Composer, changed: Int) = composer.call { Spacer(modifier) }

    /** [color]: a packed Color (long) or a Color. */
    fun m(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(color.anyColor(), shape)

    fun n(modifier: Modifier, color: Any): Modifier = modifier.background(color.anyColor(), RectangleShape)
}

object m_2 {
    fun Q(id: Int, composer: Composer): String = composer.call { stringResource(id) }

    fun R(id: Int, args: Array<Any>, composer: Composer): String = composer.call { stringResource(id, *args) }

    fun t(value: Int): Long = value.sp.packedValue
}
