// Hand-on name for Compose UI's painterResource under its R8-obfuscated name (l2.b_2.a).
package l2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composebridge.call

object b_2 {
    fun a(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
}
