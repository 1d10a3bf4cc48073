/*
 * Builds the full-screen image screen as a single column. From top to bottom it holds a flat top
 * bar, the image loaded asynchronously from the URL into a centered square, and a Download and a
 * Share button. The status bar is tinted with the theme background so it blends with the column
 * and the top bar behind it. Each button's click handler is a listener object built from the
 * activity and URL. That object launches the work in a coroutine in the activity's lifecycle
 * scope, so the tap handler itself returns at once.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.theme.AppColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun ImageContentComposable(
    activity: ImageActivity,
    imageUrl: String,
    contentDescription: String
) {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = MaterialTheme.colors.background
    // Keying the effect on the background color makes it run on first composition and again
    // whenever the theme's background changes. This keeps the status bar matched after a
    // light/dark switch instead of keeping the first color.
    LaunchedEffect(backgroundColor) {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clickable { }
    ) {
        // Zero elevation together with the same background color keeps the bar from casting a
        // shadow or standing out from the page.
        TopAppBar(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = Color.White,
            elevation = 0.dp
        ) {
            TopBarContent(activity = activity)
        }

        // weight(1f) gives this box all the height left after the top bar and both buttons are
        // measured, and the image is centered inside that space.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth after 16dp side padding, followed by aspectRatio(1f), makes a square
            // whose side is the screen width minus 32dp. For example, a 360dp-wide screen gives a
            // 328dp square, clipped to rounded corners.
            AsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
            )
        }

        // The Download button's handler is created on each recomposition. The click starts the
        // save work in a coroutine, so the UI thread is not held during the download.
        Box(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(AppColors.errorColor, AppColors.surfaceColor)
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(onClick = DownloadClickListener(activity, imageUrl)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Download",
                modifier = Modifier.padding(vertical = 10.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The 20dp top padding separates Share from Download, and the 40dp bottom padding keeps it
        // off the screen edge.
        Box(
            modifier = Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp, bottom = 40.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(AppColors.outlineColor, AppColors.backgroundColor)
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(onClick = ShareClickListener(activity, imageUrl)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Share",
                modifier = Modifier.padding(vertical = 10.dp),
                color = AppColors.surfaceColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
