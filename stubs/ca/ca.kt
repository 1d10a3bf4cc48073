// Hand-on names for accompanist's system UI controller under their R8-obfuscated names (package ca): a_2 IS
// SystemUiController; c_2.a = rememberSystemUiController.
package ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import composebridge.call

typealias a_2 = SystemUiController

object c_2 {
    fun a(composer: Composer): SystemUiController = composer.call { rememberSystemUiController() }

    @Composable
    fun a(): SystemUiController = rememberSystemUiController()
}
