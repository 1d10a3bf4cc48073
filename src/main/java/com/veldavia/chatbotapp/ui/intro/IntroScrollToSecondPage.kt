/*
 * Suspends until the pager has animated to page 1, where IntroPagerContent shows the message list.
 */
package com.veldavia.chatbotapp.ui.intro

import com.google.accompanist.pager.PagerState

suspend fun IntroScrollToSecondPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
