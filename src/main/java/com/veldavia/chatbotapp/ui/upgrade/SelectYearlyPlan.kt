package com.veldavia.chatbotapp.ui.upgrade

import app.billing.model.AugmentedSkuDetails
import kotlin.jvm.internal.Ref

class SelectYearlyPlan(
    private val activity: UpgradeActivity,
    private val productOption: Ref.ObjectRef<AugmentedSkuDetails>
) : () -> Unit {

    override fun invoke() {
        // The yearly product must be loaded before this runs, or it throws.
        activity.viewModel.selectProduct(productOption.element!!.productId)
    }
}
