/*
 * Draws the history screen's top bar as a full-width box with the withGradientBackground modifier.
 * Inside it sit a 54dp tappable icon area, a one-line centred title and an optional bordered pill
 * at the right end. Taps are passed to the two optional callbacks. The composable keeps no state
 * of its own, so what it shows depends only on its arguments and changes when they do.
 */
package app.history.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.main.withGradientBackground
import com.veldavia.chatbotapp.R

/**
 * The upgrade pill appears only when show is exactly false; null or true hides it, while the
 * backdrop, icon and title always draw.
 */
@Composable
fun HistoryTopBar(
    show: Boolean?,
    onUpgradeClicked: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
) {
    // A Box stacks its children in declaration order, so where they overlap the title and the pill
    // draw over the icon area. A child with no align modifier sits at the top start.
    Box(
        modifier = Modifier.fillMaxWidth().withGradientBackground()
    ) {
        // Tapping this 54dp area calls onBackClicked, and does nothing when onBackClicked is null.
        Column(
            modifier = Modifier.size(54.dp).clickable { onBackClicked?.invoke() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 34dp icon is centred in the 54dp tap area, and FillWidth scales it to that
            // width. A null contentDescription keeps it out of accessibility services.
            Image(
                painter = painterResource(R.drawable.project_speak_icon_balloon),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                contentScale = ContentScale.FillWidth
            )
        }
       // This title is centred across the full width of the bar, not placed beside the icon, and a
       // long string is cut to one line that ends in an ellipsis.
       Text(
           text = stringResource(R.string.delete_all_question),
           modifier = Modifier.align(Alignment.Center),
           color = Color.White,
           fontSize = 18.sp,
           fontWeight = FontWeight.Bold,
           overflow = TextOverflow.Ellipsis,
           maxLines = 1
       )
        // When show == false, the bordered button shows at the right edge
        if (show == false) {
            // The whole bordered row is the tap target for onUpgradeClicked; a null one makes the
            // tap do nothing.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
                    .clickable { onUpgradeClicked?.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The primary colour is copied into bodySmall so the text matches the border. Only
                // the start has padding here, and the trailing gap comes from the image's padding.
                Text(
                    text = stringResource(R.string.no_chat),
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.primary)
                )
                // 8dp of padding on each side keeps the image apart from the text and from the
                // right border.
                Image(
                    painter = painterResource(R.drawable.error),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}
