/*
 * A click action that selects, on the activity's view model, the product held in a shared
 * reference.
 */
package com.veldavia.chatbotapp.ui.upgrade

import app.billing.model.AugmentedSkuDetails
import kotlin.jvm.internal.Ref

class SelectWeeklyPlan(
    private val activity: UpgradeActivity,
    private val productOption: Ref.ObjectRef<AugmentedSkuDetails>
) : () -> Unit {

    override fun invoke() {
        // The reference is read at click time, so it must hold a product by then.
        activity.viewModel.selectProduct(productOption.element!!.productId)
    }
}
