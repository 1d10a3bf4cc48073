/*
 * Exposes billing state to the upgrade page: products, the chosen product id, its trial offer,
 * premium status and purchase progress. Selection is a MutableStateFlow that hasFreeTrial combines
 * with the product list; purchases run in viewModelScope through BillingRepository, whose results
 * return through purchaseState.
 */
package com.veldavia.chatbotapp.ui.upgrade

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.billing2.PurchaseResult
import app.message.SubscriptionRepository

class UpgradeViewModel(
    subscriptionRepository: SubscriptionRepository,
    val billingRepository: BillingRepository
) : ViewModel() {

    val productsFlow =
        subscriptionRepository.getSubscriptionsFlow()
            .asFlow()
            .flowOn(Dispatchers.IO)

    /**
     * Starts on the weekly product id, so the weekly plan is selected before any tap.
     */
    val selectedProductId = MutableStateFlow("com.veldavia.chatbotapp.weekly")

    /**
     * Emits only once both flows have emitted; true only when the selected product is in the list
     * with a non-empty trialOfferToken, so an id missing from the list gives false.
     */
    val hasFreeTrial: Flow<Boolean> = selectedProductId
        .combine(productsFlow) { productId, products ->
            products.find { it.productId == productId }
                ?.trialOfferToken
                ?.isNotEmpty() == true
        }

    val isPremium: Flow<Boolean> = subscriptionRepository.observePremium().flowOn(Dispatchers.Default)

    /**
     * Shared eagerly from the start so results are kept with no collector, beginning at Idle.
     */
    val purchaseState = billingRepository.purchaseState
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, PurchaseResult.Idle)

    val shouldShowLoading = purchaseState.mapLatest { it is PurchaseResult.Pending }


    fun selectProduct(productId: String) {
        selectedProductId.value = productId
    }

    fun purchase(activity: Activity, productId: String) {
        viewModelScope.launch {
            billingRepository.launchBillingFlow(activity, productId)
        }
    }
}
