/*
 * Chooses what a pager page shows: page 0 draws IntroScanPage and page 1 draws IntroPageList with
 * the current message list. Any other index draws nothing.
 */
package com.veldavia.chatbotapp.ui.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import common.IntroScanPage
import common.IntroPageList
import app.data.MessageEntity

@Composable
fun IntroPagerContent(pages: State<List<MessageEntity>>, page: Int) {
    when (page) {
        0 -> {
            IntroScanPage()
        }
        1 -> {
            IntroPageList(pages.value)
        }
    }
}
