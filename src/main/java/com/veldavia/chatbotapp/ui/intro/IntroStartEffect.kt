/*
 * Reacts to the pager's current page: on page 1 it starts the view model's intro flow in the
 * background, and on any other page it clears the view model's uiState.
 */
package com.veldavia.chatbotapp.ui.intro

import androidx.lifecycle.viewModelScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
fun IntroStartEffect(pagerState: PagerState, activity: IntroActivity) {
    if (pagerState.currentPage == 1) {
        val viewModel = activity.viewModel
        // Launched on Dispatchers.Default in viewModelScope, the flow outlives this call and is
        // cancelled along with the view model.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.startIntroFlow(activity)
        }
    } else {
        activity.viewModel.uiState.value = emptyList()
    }
}
