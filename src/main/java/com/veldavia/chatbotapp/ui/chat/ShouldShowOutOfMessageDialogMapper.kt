/*
 * True only when not loading, not premium and no free messages remain (0 or fewer).
 */
package com.veldavia.chatbotapp.ui.chat

internal fun shouldShowOutOfMessageDialogMapper(
                remain: Int,
                isLoading: Boolean,
                isPremium: Boolean
            ) = !isLoading && remain <= 0 && !isPremium
