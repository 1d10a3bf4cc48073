package app.compose.text

import androidx.compose.runtime.Composer

/**
 * A composable body with no parameters. The change flags are used only to decide whether to skip.
 */
object EmptyContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Emits nothing; skips when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
