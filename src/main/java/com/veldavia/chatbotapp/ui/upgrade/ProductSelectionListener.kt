package com.veldavia.chatbotapp.ui.upgrade

import app.billing.model.AugmentedSkuDetails
import kotlin.jvm.internal.Ref

class ProductSelectionListener(
    private val activity: UpgradeActivity,
    private val weeklyState: Ref.ObjectRef<AugmentedSkuDetails>
) : () -> Unit {

    override fun invoke() {
        // The weekly product must be loaded before this runs, or it throws.
        activity.viewModel.selectProduct(weeklyState.element!!.productId)
    }
}
