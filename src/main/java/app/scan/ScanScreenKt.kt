/*
 * Lays out the full-screen scan UI. A back-camera preview fills the screen, with a black bar
 * holding a back icon at the top and a black bar holding a round capture button at the bottom. One
 * ImageCapture use case is built once and handed to both CameraView and the capture click, so the
 * caller receives the same instance the preview was given. The flash mode goes both to that use
 * case and to CameraView.
 */
package app.scan

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.camera.CameraView
import app.theme.CaptureButtonColor
import app.theme.AppColors.LocalAppColors
import com.veldavia.chatbotapp.R

@Composable
fun ScanScreen(
    flashMode: Int,
    onBackPressed: () -> Unit,
    onCaptureButtonClicked: (ImageCapture) -> Unit
) {
    // remember keeps one ImageCapture across recompositions; without it, each recomposition would
    // build a new one, and the click could pass an instance other than the one CameraView
    // received. The block has no keys, so a later flashMode change does not rebuild it.
    val imageCapture = remember {
        ImageCapture.Builder().apply {
            // JPEG quality runs from 1 to 100; 75 gives smaller saved files than full quality.
            setJpegQuality(75)
            setFlashMode(flashMode)
        }.build()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this box all the height the Column has left, and since it is the only
        // child, that is the whole screen.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // matchParentSize sizes the preview to the box without taking part in the box's
            // measurement, so the two bars lie on top of the preview.
            CameraView(Modifier.matchParentSize(), flashMode, CameraSelector.LENS_FACING_BACK, imageCapture)

            // Top bar with the back button
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.Black),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services announce no label for
                // this back control.
                Image(
                    painter = painterResource(id = R.drawable.ic_scan_back),
                    contentDescription = null,
                    modifier = Modifier.clickable { onBackPressed() }.padding(20.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            // Bottom bar with the capture button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 10 dp top and bottom padding around the 60 dp disc makes the bottom bar 80
                // dp tall.
                Box(
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This white 60 dp disc is drawn first, so it sits behind the 54 dp button and
                    // shows as a 3 dp white ring, since (60 − 54) / 2 = 3.
                    Box(modifier = Modifier.background(Color.White, CircleShape).size(60.dp))
                    // Remembering the source keeps ripple and press state stable across
                    // recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    // clickable comes before size in the chain, so the touch area is the 54 dp
                    // square. The unbounded ripple can spread beyond the circle.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = LocalAppColors.current.rippleColor
                                ),
                                onClick = { onCaptureButtonClicked(imageCapture) }
                            )
                            .background(CaptureButtonColor, CircleShape)
                            .size(54.dp)
                    )
                }
            }
        }
    }
}
