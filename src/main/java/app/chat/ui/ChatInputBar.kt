package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.veldavia.chatbotapp.R

/**
 * The chat's input bar: the scan button, the text box (MessageInputField: its icon starts speech input
 * while the box is empty and clears the text otherwise) and, when [fabVisibility], the send button,
 * which sends the typed text and empties the box. The quota arguments (useLimit, remaining,
 * lastUpdated, isPremium, tryRequestMessageCount) come with the call; the remaining count shows in
 * the status item and the send gate is SendMessageHandler's.
 */
@Composable
fun ChatInputBar(
    fabVisibility: Boolean,
    useLimit: Boolean?,
    input: String,
    sendMessage: (String) -> Unit,
    remaining: Int,
    lastUpdated: Long,
    isPremium: Boolean,
    tryRequestMessageCount: () -> Unit,
    onInputChange: (String) -> Unit,
    onSpeechToTextClick: () -> Unit,
    onScanClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.scan_title),
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onScanClicked),
            tint = Color.White
        )
        MessageInputField(input, onInputChange, 0, input.isEmpty(), onSpeechToTextClick, Modifier)
            .invoke(currentComposer, 0)
        if (fabVisibility) {
            FloatingActionButton(
                onClick = {
                    if (input.isNotBlank()) {
                        sendMessage(input)
                        onInputChange("")
                    }
                },
                modifier = Modifier.size(48.dp),
                backgroundColor = MaterialTheme.colors.primary
            ) {
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = stringResource(R.string.chat_send),
                    tint = Color.White
                )
            }
        }
    }
}
