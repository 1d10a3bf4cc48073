/*
 * Holds the home screen's message repository and a flow that tells whether the user has premium.
 */
package com.veldavia.chatbotapp.ui

import app.message.MessageRepository
import app.message.SubscriptionRepository
import kotlinx.coroutines.flow.Flow

class HomeViewModel(
    val repository: MessageRepository,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel() {
    /**
     * Taken once from the subscription repository when the model is built; collectors see its
     * emissions.
     */
    val isPremium: Flow<Boolean> = subscriptionRepository.observePremium()
}
