package com.veldavia.chatbotapp.ui.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.MessageEntity

/**
 * Top bar with back and upgrade buttons above the history list; the action objects are rebuilt on
 * each recomposition.
 */
@Composable
fun HistoryContent(
    premiumState: State<Boolean?>,
    activity: HistoryActivity,
    messagesState: State<List<MessageEntity>>
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = FinishActivityAction(activity)) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
            // Takes all free width so the star sits at the far end of the bar.
            Spacer(Modifier.weight(1f))
            // The star shows for everyone, but tapping it does nothing for premium users.
            IconButton(onClick = UpgradeRedirectAction(activity, premiumState)) {
                Icon(Icons.Default.Star, contentDescription = null)
            }
        }
        // The list fills the rest of the column; messagesState is read inside the list content,
        // not here.
        LazyColumn(content = MessageListContent(messagesState, activity))
    }
}
