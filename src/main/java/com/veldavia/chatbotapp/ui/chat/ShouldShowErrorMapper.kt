/*
 * Decides whether the chat shows an error: only ErrorState and CancelledState map to true. The
 * when has no else branch, so every AnswerState case must be listed for it to compile.
 */
package com.veldavia.chatbotapp.ui.chat

internal fun shouldShowErrorMapper(
                state: AnswerState
            ): Boolean {
                return when (state) {
                    is AnswerState.IdleState -> false
                    is AnswerState.LoadingState -> false
                    is AnswerState.CompletedState -> false
                    is AnswerState.ErrorState -> true
                    is AnswerState.StreamingAnswer -> false
                    is AnswerState.EmptyState -> false
                    is AnswerState.CancelledState -> true
                    is AnswerState.StoppedAnswer -> false
                }
            }
