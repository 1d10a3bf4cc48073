/*
 * Supplies the history screen with two flows: one summary message per conversation and the user's
 * premium status. Each emission of all messages from the DAO is regrouped by groupId into the
 * first sent message of each group, sorted newest first. The DAO query runs on IO and the
 * regrouping runs on Default. The repository stays public so dialog actions can delete groups
 * through it.
 */
package com.veldavia.chatbotapp.ui.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.MessageEntity
import app.data.MessageType
import app.message.MessageRepository
import app.message.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HistoryViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: MessageRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    /**
     * Each flowOn affects only the operators above it. The first one moves the DAO query to IO,
     * the second moves the regrouping map to Default, and collectors still receive results on
     * their own context.
     */
    val messages: Flow<List<MessageEntity>> = repository.messageDao.getAllMessages()
        .flowOn(Dispatchers.IO)
        .map { messages ->
            FirstSentByGroup(messages)()
        }
        .flowOn(Dispatchers.Default)

    val isPremium: Flow<Boolean> = subscriptionRepository.observePremium().flowOn(Dispatchers.IO)

    // Keeps the first sent message of every group, newest first.
    private class FirstSentByGroup(
        private val rawMessages: List<MessageEntity>
    ) {
        operator fun invoke(): List<MessageEntity> {
            // mutableMapOf keeps insertion order, and each group's list keeps the DAO's order. So
            // "first" means first as returned by getAllMessages.
            val grouped = mutableMapOf<Int, MutableList<MessageEntity>>()
            for (item in rawMessages) {
                grouped.getOrPut(item.groupId) { mutableListOf() }.add(item)
            }

            val result = mutableListOf<MessageEntity>()
            for (groupMessages in grouped.values) {
                // A group with no SENT message, for example one holding only received messages, is
                // left out of the result.
                val firstSent = groupMessages.firstOrNull { it.messageType == MessageType.SENT }
                if (firstSent != null) {
                    result.add(firstSent)
                }
            }

            result.sortWith(MessageDateComparator())
            return result
        }
    }

    private class MessageDateComparator : Comparator<MessageEntity> {
        override fun compare(left: MessageEntity, right: MessageEntity): Int {
            // The arguments are swapped so that the larger lastUpdatedAt sorts first: timestamps
            // 100 and 200 come out as 200, 100. sortWith is stable, so ties keep their group
            // order.
            return right.lastUpdatedAt.compareTo(left.lastUpdatedAt)
        }
    }
}
