/*
 * Suspends until the pager has animated to page 0, so it must run in a coroutine.
 */
package com.veldavia.chatbotapp.ui.intro

import com.google.accompanist.pager.PagerState

suspend fun IntroScrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
