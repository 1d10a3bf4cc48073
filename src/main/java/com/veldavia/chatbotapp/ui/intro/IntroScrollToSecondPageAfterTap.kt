/*
 * Performs the same suspending animated scroll to page 1 as IntroScrollToSecondPage.
 */
package com.veldavia.chatbotapp.ui.intro

import com.google.accompanist.pager.PagerState

suspend fun IntroScrollToSecondPageAfterTap(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
