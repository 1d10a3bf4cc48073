/*
 * Starts a purchase through the activity's view model for the product id held in the state, read
 * at invoke time.
 */
package com.veldavia.chatbotapp.ui.upgrade

import androidx.compose.runtime.State

class LaunchPurchaseFlow(
    private val activity: UpgradeActivity,
    private val selectedProductIdState: State<String>
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.purchase(
            activity,
            selectedProductIdState.value
        )
    }
}
