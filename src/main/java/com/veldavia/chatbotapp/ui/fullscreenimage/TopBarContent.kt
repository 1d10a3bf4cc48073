/*
 * Draws the full-screen image top bar: a close icon at the start that finishes the activity, and
 * the app label centered in white bold text on a single line.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R

@Composable
fun TopBarContent(activity: ImageActivity) {
    // The title is resolved from a string resource through the activity, so it follows the
    // activity's locale.
    val title = activity.getString(R.string.art_ai_label)

    Box(modifier = Modifier.fillMaxWidth()) {
        // Close button in the top start corner
        Column(
            modifier = Modifier.size(54.dp).clickable(onClick = CloseAction(activity)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription gives accessibility services no label for this icon.
            Image(
                painter = painterResource(id = R.drawable.x_close),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Aligning to the Box center places the title in the middle of the full bar width, not the
        // space beside the close button. Longer text is cut off with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
