package com.veldavia.chatbotapp.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.data.MessageEntity
import app.history.compose.HistoryTopBar
import app.ui.main.withGradientBackground

/**
 * Header with back, title and the upgrade pill above the history list; the action objects are
 * rebuilt on each recomposition.
 */
@Composable
fun HistoryContent(
    premiumState: State<Boolean?>,
    activity: HistoryActivity,
    messagesState: State<List<MessageEntity>>
) {
    val systemUiController = rememberSystemUiController()
    val barColor = Color.Transparent
    // Keyed on a constant, so this runs once when the content enters composition. The bars become
    // transparent, letting the gradient background show behind them.
    LaunchedEffect(barColor) {
        systemUiController.setSystemBarsColor(barColor)
    }
    Column(
        modifier = Modifier.withGradientBackground()
            .fillMaxSize()
            .navigationBarsPadding()

    ) {
        // This zero-height spacer only carries the status bar inset, pushing the content below the
        // status bar.
        Spacer(Modifier.statusBarsPadding().height(0.dp))
        // The upgrade pill shows only for a user known not to be premium.
        HistoryTopBar(
            show = premiumState.value,
            onUpgradeClicked = UpgradeRedirectAction(activity, premiumState),
            onBackClicked = FinishActivityAction(activity)
        )
        // weight(1f) gives the list all height left over after the spacer and top bar, so it
        // scrolls instead of overflowing.
        LazyColumn(
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The list fills the rest of the column; messagesState is read inside the list
            // content, not here.
            MessageListContent(messagesState, activity)(this)
        }
    }
}
