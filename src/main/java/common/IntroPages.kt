/*
 * Draws two stateless intro pages over the app's gradient background, both padded below the status
 * bar. The first shows a title, an empty rounded frame and a hint, centred as a group. The second
 * lists the messages it is given as chat bubbles, with sent ones on the right and all others on
 * the left. Callers supply the message list.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.data.MessageEntity
import app.data.MessageType
import app.theme.AppColors
import app.theme.ThemeDefaults
import app.ui.main.withGradientBackground
import com.veldavia.chatbotapp.R

/**
 * Intro page 0: the scan frame of the camera screen with its title and hint.
 */
@Composable
fun IntroScanPage() {
    // The modifier order lets the gradient fill the whole screen, including behind the status bar,
    // before the insets and the 24dp padding push the content inward.
    Column(
        modifier = Modifier.fillMaxSize().withGradientBackground().statusBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically)
    ) {
        // Uses the theme's h6 style, in white, above the frame.
        Text(stringResource(R.string.scan_title), style = MaterialTheme.typography.h6, color = Color.White)
        // An empty box, so only its 2dp rounded border in the primary colour is drawn.
        Box(Modifier.size(240.dp, 200.dp).border(2.dp, AppColors.primaryColor, RoundedCornerShape(16.dp)))
        // The hint is centred so wrapped lines stay balanced under the frame.
        Text(stringResource(R.string.scan_hint), style = ThemeDefaults.bodyStyle, color = Color.White, textAlign = TextAlign.Center)
    }
}

/**
 * Intro page 1: the demo chat, sent messages on the right and answers on the left.
 */
@Composable
fun IntroPageList(messages: List<MessageEntity>) {
    // LazyColumn composes only the bubbles on screen, with 12dp between them.
    LazyColumn(
        modifier = Modifier.fillMaxSize().withGradientBackground().statusBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items have no keys, so each bubble is identified by its position in the list.
        items(messages) { message ->
            val sent = message.messageType == MessageType.SENT
            // The box is full width so its content alignment can move the bubble to either edge;
            // any type other than SENT goes to the start.
            Box(Modifier.fillMaxWidth(), contentAlignment = if (sent) Alignment.CenterEnd else Alignment.CenterStart) {
                // The background is applied before the padding, so the coloured bubble covers the
                // 12dp padding around the text.
                Text(
                    text = message.text,
                    modifier = Modifier
                        .background(if (sent) AppColors.primaryColor else Color(0xFF263334), RoundedCornerShape(16.dp))
                        .padding(12.dp),
                    style = ThemeDefaults.bodyStyle,
                    color = Color.White
                )
            }
        }
    }
}
