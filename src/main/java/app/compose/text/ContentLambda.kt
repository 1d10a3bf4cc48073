package app.compose.text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * A content body for a row scope that never reads the scope. The change flags only decide whether
 * to skip.
 */
object ContentLambda : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Emits nothing; skips when the inputs are unchanged.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
