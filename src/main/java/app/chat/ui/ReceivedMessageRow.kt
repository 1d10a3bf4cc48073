/*
 * Renders one incoming chat row: a bot logo on the left, then either an image card or a selectable
 * text bubble, and, when requested, a right-aligned Continue pill beneath. The imageUrl null check
 * picks the form, so a non-null URL shows the image card and ignores the text. The function keeps
 * two remembered flags. isImageLoading is written by the image loader's state callback and read on
 * recomposition to add or drop a shimmer. isTapped is set by a long press on the text bubble.
 * Every user action is handed to the caller through a lambda, and no message data is stored here.
 */
package app.chat.ui

import com.veldavia.chatbotapp.R
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.valentinilk.shimmer.shimmer
import app.theme.AppColors.ContinueButtonColor
import app.theme.AppColors.LocalAppColors
import app.theme.AppColors.MessageTimeColor
import app.compose.text.MessageText
import androidx.compose.foundation.text.selection.SelectionContainer

/**
 * Draws one received message: an image card when imageUrl is non-null, otherwise a text bubble
 * with copy, share and speak actions. The Continue pill below either form appears only while
 * showContinue is true.
 */
@Composable
fun ReceivedMessageRow(
    modifier: Modifier = Modifier,
    text: String,
    imageUrl: String?,
    messageTime: String,
    showContinue: Boolean,
    isStreaming: Boolean,
    showActions: Boolean,
    onDeleteClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    onStopStreamingClicked: () -> Unit,
    onRegenerateClicked: () -> Unit,
    onSpeak: (String) -> Unit,
    showImage: Boolean,
    onFullScreenImageClicked: () -> Unit,
    onDownloadClicked: (String) -> Unit
    ) {
    // Remembered per row, so it survives recomposition; the long-press handler on the text bubble
    // sets it to true and nothing in this function resets it.
    val isTapped = remember { mutableStateOf(false) }
    // Padding is 8dp at the start and 60dp at the end, which keeps received bubbles off the right
    // edge. The caller's modifier is chained after this padding, so it acts on the area inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 2.dp, end = 60.dp, bottom = 2.dp)
            .then(modifier)
    ) {
        // No verticalAlignment is given, so Row's default Top alignment pins the 27dp logo to the
        // top of a tall bubble or image.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            Image(
                painter = painterResource(id = R.drawable.ic_bot_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 3.dp)
                    .size(27.dp),
                contentScale = ContentScale.Crop
            )
            // Starts true so the shimmer shows from the first frame, before the loader has
            // reported any state.
            val isImageLoading = remember { mutableStateOf(true) }
            Column {
                if (imageUrl != null) {
                    Log.e("show", isImageLoading.value.toString())

                    // Shimmer placeholder while the image is still loading
                    var imageModifier = Modifier.size(224.dp)
                    // Worked case: while the painter state is Loading the modifier is
                    // size(224dp).shimmer(). When the state becomes Success, Error or Empty,
                    // onState stores false, the next recomposition rebuilds the modifier without
                    // shimmer, and a failed load shows a plain 224dp box.
                    if (isImageLoading.value) {
                        imageModifier = imageModifier.shimmer()
                    }
                    // The Box stacks the loaded image and the small overlay icon, which is aligned
                    // to the top-end corner.
                    Box(modifier = imageModifier) {
                        // onState runs on each painter state change. Writing the mutable state
                        // schedules a recomposition of this row. Only the top corners are clipped,
                        // so the image joins the footer below into one card.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)),
                            onState = { state ->
                                isImageLoading.value = state is AsyncImagePainter.State.Loading
                            }
                        )
                        // Modifier order matters here. The 8dp padding comes first, so the click
                        // target and the 20%-alpha circle cover only the 24dp icon, not the inset.
                        // The background is drawn beneath the painted image.
                        Image(
                            painter = painterResource(id = R.drawable.ic_bot_avatar),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 8.dp, end = 8.dp)
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                                .clickable { onFullScreenImageClicked() }
                                .background(Color(0xFF181F20).copy(alpha = 0.2f), CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Same 224dp width as the image above. Only the bottom corners are rounded,
                    // mirroring the image's top corners so the two read as one card.
                    Column(
                        modifier = Modifier
                            .width(224.dp)
                            .background(
                                LocalAppColors.current.receivedMessageBackground,
                                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 20.dp, bottomStart = 20.dp)
                            )
                    ) {
                        // Time on the left, icons on the right, all centred vertically against the
                        // 44dp icons.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = messageTime,
                                modifier = Modifier.wrapContentWidth(),
                                color = MessageTimeColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.End
                            )
                            // The weighted spacer takes all leftover width, pushing the icons to
                            // the right edge of the 224dp footer.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(id = R.drawable.ic_speak),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(44.dp)
                                    .clickable { onShareClicked() },
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            // imageUrl is a read-only parameter checked non-null by the enclosing
                            // if, so Kotlin smart-casts it to String for onDownloadClicked.
                            Image(
                                painter = painterResource(id = R.drawable.ic_like),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(44.dp)
                                    .clickable { onDownloadClicked(imageUrl) },
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                        // Bottom gap inside the rounded footer background, since the icon row
                        // above has no bottom padding.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                } else {
                    // clip comes before background so the fill respects the 20dp corners. The
                    // pointerInput key is Unit, so the tap detector keeps running across
                    // recompositions instead of restarting. The lambda writes the remembered
                    // isTapped state object.
                    SelectionContainer(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(LocalAppColors.current.receivedMessageBackground)
                            .pointerInput(Unit) {
                                detectTapGestures(onLongPress = { isTapped.value = true })
                            }
                    ) {
                        // SelectionContainer lays its children over each other: the column stacks them.
                        Column {
                        // The no-op onTextLayout means this row reads no line or size data from
                        // the laid-out text.
                        MessageText(
                            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                            text = text,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp,
                            onTextLayout = {}
                        )
                        // Action row of the text bubble: the time, then a spacer that pushes the
                        // three 24dp icons right. The 12dp bottom padding closes the bubble.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = messageTime,
                                modifier = Modifier.wrapContentWidth(),
                                color = MessageTimeColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.End
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Each icon is clickable only over its own 24dp box. The padding on
                            // the following icons sits outside their click area.
                            Image(
                                painter = painterResource(id = R.drawable.ic_copy),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable { onCopyClicked() },
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_speak),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(24.dp)
                                    .clickable { onShareClicked() },
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            // This image passes the full message text to onSpeak. The two icons
                            // before it call callbacks that take no arguments.
                            Image(
                                painter = painterResource(id = R.drawable.ic_dislike),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(24.dp)
                                    .clickable { onSpeak(text) },
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                        }
                    }
                }
            }
        }
        // Sits outside the image/text branch, so the pill can follow either form. The Box fills
        // the width and aligns TopEnd, so the pill hugs the right edge of the outer column, which
        // ends 60dp from the row's end.
        if (showContinue) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // background is applied before clickable, and the padding lives on the inner Text.
                // The whole padded pill, 15dp by 6dp around the label, is therefore the click
                // target.
                Row(
                    modifier = Modifier
                        .background(ContinueButtonColor, RoundedCornerShape(24.dp))
                        .clickable { onContinueClicked() }
                ) {
                    Text(
                        text = stringResource(id = R.string.purchase_continue),
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
