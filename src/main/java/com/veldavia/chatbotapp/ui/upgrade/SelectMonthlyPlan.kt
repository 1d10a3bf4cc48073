/*
 * Selects the product held in the reference in the view model; invoking while its element is still
 * null throws NullPointerException.
 */
package com.veldavia.chatbotapp.ui.upgrade

import app.billing.model.AugmentedSkuDetails
import kotlin.jvm.internal.Ref

class SelectMonthlyPlan(
    private val activity: UpgradeActivity,
    private val productOption: Ref.ObjectRef<AugmentedSkuDetails>
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.selectProduct(productOption.element!!.productId)
    }
}
