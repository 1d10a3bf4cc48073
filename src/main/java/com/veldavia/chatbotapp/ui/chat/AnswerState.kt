/*
 * Sealed set of answer states with six singletons; only the streaming and stopped states carry a
 * message id, and streaming also carries a time.
 */
package com.veldavia.chatbotapp.ui.chat

sealed class AnswerState {
    object  IdleState : AnswerState()
    object  LoadingState : AnswerState()
    object  CompletedState : AnswerState()
    data class StreamingAnswer(val msgId : Int,val atTime : Long) : AnswerState()
    data class StoppedAnswer(val msgId : Int) : AnswerState()
    object  ErrorState : AnswerState()
    object  CancelledState : AnswerState()
    object  EmptyState : AnswerState()
}
