/*
 * Exposes premium status as a Flow, taken once from the subscription repository when the view
 * model is built.
 */
package com.veldavia.chatbotapp.ui.splash

import com.veldavia.chatbotapp.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import app.message.SubscriptionRepository

class SplashViewModel(subscriptionRepo: SubscriptionRepository) : BaseViewModel() {
    val isPremium: Flow<Boolean> = subscriptionRepo.observePremium()
}
