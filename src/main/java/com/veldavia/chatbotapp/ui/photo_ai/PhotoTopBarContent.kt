/*
 * Draws the photo screen's top bar content inside a RowScope: a full-width box with a tappable
 * back area at the start and a bold white title on top. Tapping the back area calls the activity's
 * handleBack, so the back behaviour lives in the activity rather than here.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
import com.veldavia.chatbotapp.R

class PhotoTopBarContent(private val activity: ElroVanActivity) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The 54dp column is the touch target and centres the 34dp arrow, which leaves
                // 10dp on each side ((54 - 34) / 2).
                Column(
                    modifier = Modifier
                        .size(54.dp)
                        .clickable {
                            activity.handleBack()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // Aligned to the centre of the whole box, not the space after the back area, so
                // the title stays centred on screen; a title too wide for the box is cut to one
                // line with an ellipsis.
                Text(
                    stringResource(R.string.elrovan_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
