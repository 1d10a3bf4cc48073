/*
 * Suspend callable that hands its stored activity and product id to the view model's billing
 * repository to launch billing.
 */
package app.upgrade.ui

import android.app.Activity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeViewModel

class LaunchBillingCoroutine(
    private val viewModel: UpgradeViewModel,
    private val activity: Activity,
    private val productId: String?
) {
    suspend operator fun invoke() {
        viewModel.billingRepository.launchBillingFlow(activity, productId)
    }

}
