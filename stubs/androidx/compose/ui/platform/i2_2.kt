// Hand-on class for an R8-merged app-global holder (obfuscated name i2_2, not a Compose class): the
// Firebase Analytics instance the Application sets, and the coroutine context the billing code launches in.
package androidx.compose.ui.platform

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object i2_2 {
    @JvmField var g: FirebaseAnalytics? = null

    @JvmStatic fun h(): CoroutineContext = SupervisorJob()
}
