/*
 * Decides whether the loading indicator shows: only LoadingState and EmptyState map to true. Each
 * call also writes the state to the log at error level under the tag "state". As with the error
 * mapper, every AnswerState case must appear in the when.
 */
package com.veldavia.chatbotapp.ui.chat

import android.util.Log

/*
 * IdleState: Initial state
 * LoadingState: Add new Group or updated.
 */
internal fun shouldShowLoadingMapper(
                state: AnswerState
            ): Boolean {
                Log.e("state", state.toString())
                return when (state) {
                    is AnswerState.IdleState -> false
                    is AnswerState.LoadingState -> true
                    is AnswerState.CompletedState -> false
                    is AnswerState.ErrorState -> false
                    is AnswerState.StreamingAnswer -> false
                    is AnswerState.EmptyState -> true
                    is AnswerState.CancelledState -> false
                    is AnswerState.StoppedAnswer -> false
                }
            }
