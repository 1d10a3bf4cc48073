/*
 * Centers a before/after comparison view in the box, sized to keep the image's aspect ratio inside
 * the available constraints; BeforeAfterViewFactory builds the view with the placeholder on the
 * left and the image on the right.
 */
package app.elrovan

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity

@Composable
fun BoxWithConstraintsScope.PhotoPreviewBoxContent(
    activity: ElroVanActivity, imageDrawable: Drawable, placeholderDrawable: Drawable
) {
    val iw = imageDrawable.intrinsicWidth
    val ih = imageDrawable.intrinsicHeight
    // These are the raw dp numbers of the constraints; if either intrinsic size is zero, they are
    // used without scaling.
    var w = this.maxWidth.value
    var h = this.maxHeight.value
    // fit the image's aspect ratio inside the available constraints
    if (iw != 0 && ih != 0) {
        val aspectRatioOfImage = iw.toFloat() / ih
        val constraintAspectRatio = w / h
        // When the space is relatively wider than the image, height is kept and width shrinks;
        // otherwise width is kept. For example, 300x400 dp with a 1000x500 image gives ratios 0.75
        // and 2.0, so height becomes 300/2 = 150.
        if (constraintAspectRatio > aspectRatioOfImage) {
            w = h * aspectRatioOfImage
        } else {
            h = w / aspectRatioOfImage
        }
    }
    val width = w.dp
    val height = h.dp
    Log.e("size", width.toString() + " " + height + " " + imageDrawable.intrinsicWidth + " " + imageDrawable.intrinsicHeight)

    Box(
        modifier = Modifier.matchParentSize(),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = BeforeAfterViewFactory(placeholderDrawable, imageDrawable), // placeholder and image
            modifier = Modifier.size(width, height)
        )
    }
}
