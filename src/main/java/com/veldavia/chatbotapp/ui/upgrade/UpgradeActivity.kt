/*
 * Hosts the upgrade page: it collects product, selection, trial, premium, purchase and loading
 * streams from UpgradeViewModel and passes them to UpgradePageContent inside the app theme. Each
 * Compose pass sorts the product list into weekly, monthly, yearly and lifetime slots by product
 * id and wraps each in a reference that stays null until that product arrives. A premium flag or a
 * successful purchase leaves the page through FinishToHomeAction, and back presses follow the same
 * route: a fresh HomeActivity task when opened from the intro or as task root, normal exit
 * otherwise.
 */
package com.veldavia.chatbotapp.ui.upgrade

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.ui.main.BaseActivity
import com.veldavia.chatbotapp.ui.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.billing.model.AugmentedSkuDetails
import app.billing2.PurchaseResult
import app.theme.ThemeDefaults.ProvideAppTheme

class UpgradeActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(); the action classes reach it through this public
     * property to select and purchase products.
     */
    val viewModel by viewModels<UpgradeViewModel>()

    /** The State reads of the decompiled page (UpgradePageContent). */
    object UpgradeContent {
        fun unwrapBooleanValue(state: State<Boolean>): Boolean = state.value
    }

    /** A plan as the decompiled page holds it: a reference whose element is null until the product arrives. */
    @Suppress("UNCHECKED_CAST")
    private fun planRef(plan: AugmentedSkuDetails?) =
        Ref.ObjectRef<AugmentedSkuDetails?>().apply { element = plan } as Ref.ObjectRef<AugmentedSkuDetails>

    /**
     * Mirrors FinishToHomeAction, but the fallback is the default back handling rather than a
     * direct finish; NEW_TASK with CLEAR_TASK drops everything in the task under the new
     * HomeActivity.
     */
    override fun onBackPressed() {
        val fromIntro = intent.getBooleanExtra("fromIntro", false)
        if (fromIntro || isTaskRoot) {
            Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also {
                startActivity(it)
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the page has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Read once per onCreate, so a changed remote value shows only when the activity is
        // created again.
        val showLifetime = FirebaseRemoteConfig.getInstance().getBoolean("should_show_lifetime_package")

        setContent {
            val products by viewModel.productsFlow
                .collectAsState(emptyList())

            // Rebuilt on each recomposition; ids not listed below are ignored, and a repeated id
            // keeps the last match. Until the first emission the list is empty and all four stay
            // null.
            var weekly: AugmentedSkuDetails? = null
            var monthly: AugmentedSkuDetails? = null
            var yearly: AugmentedSkuDetails? = null
            var lifetime: AugmentedSkuDetails? = null
            for (pd in products) {
                when (pd.productId) {
                    "com.veldavia.chatbotapp.weekly" -> weekly = pd
                    "chatbotai.monthly" -> monthly = pd
                    "com.veldavia.chatbotapp.yearly" -> yearly = pd
                    "veldavia.chatbotapp.lifetime" -> lifetime = pd
                }
            }

            // selectedProductId is a StateFlow and needs no initial value; hasFreeTrial and
            // premium read false until their flows emit.
            val selectedProductId by viewModel.selectedProductId
                .collectAsState()
            val hasFreeTrial by viewModel.hasFreeTrial
                .collectAsState(initial = false)

            // Created anew on each recomposition; it holds only the activity, so every instance
            // acts the same.
            val finishToHome = FinishToHomeAction(this@UpgradeActivity)

            val premium by viewModel.isPremium
                .collectAsState(initial = false)

            // Runs directly in composition whenever premium is true, so an already premium user
            // leaves at once.
            if (premium) {
                finishToHome()
            }

            // Taken with .value so the when below can smart-cast to Error and Success; the effect
            // restarts each time a different result arrives.
            val purchaseState = viewModel.purchaseState
                .collectAsState(initial = PurchaseResult.Idle).value

            LaunchedEffect(purchaseState) {
                // Error shows a toast, Success leaves like premium does, and Idle or Pending do
                // nothing here, since pending drives the loading flag instead.
                when (purchaseState) {
                    is PurchaseResult.Error -> {
                        // A null error message falls back to a generic retry prompt.
                        Toast.makeText(
                            this@UpgradeActivity,
                            purchaseState.message
                                ?: "Something wrong, please try again!",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is PurchaseResult.Success -> finishToHome()
                    else -> {}
                }
            }

            val isLoading by viewModel.shouldShowLoading
                .collectAsState(false)

            ProvideAppTheme {
                // Arguments go in by position, and the activity fills both the first and last
                // slots. Each remembered MutableState is made once and then overwritten with the
                // latest collected value on every pass, so the page reads current values through
                // the same State object.
                UpgradePageContent(
                    this@UpgradeActivity,
                    remember { mutableStateOf(isLoading) }.apply { value = isLoading },
                    planRef(weekly),
                    planRef(monthly),
                    planRef(yearly),
                    showLifetime,
                    planRef(lifetime),
                    remember { mutableStateOf(selectedProductId) }.apply { value = selectedProductId },
                    remember { mutableStateOf(hasFreeTrial) }.apply { value = hasFreeTrial },
                    this@UpgradeActivity,
                ).invoke(currentComposer, 0)
            }
        }
    }
}
