/*
 * A no-argument callback that, when invoked, launches a coroutine in the given scope to animate
 * the pager back to page 0.
 */
package com.veldavia.chatbotapp.ui.intro

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IntroLaunchFirstPageScroll(
    val scope: CoroutineScope,
    val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Scroll the pager back to the first page
            IntroScrollToFirstPage(pagerState)
        }
    }

}
