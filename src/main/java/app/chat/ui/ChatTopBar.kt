/*
 * Draws the chat screen's top app bar in Compose, with a history icon, a centred title and an
 * optional Remove limit pill. The invoke operator only renames its arguments and forwards them to
 * show, which does all of the layout. show reads the enable_purchase_app flag from the Firebase
 * Remote Config singleton whenever the bar content composes. Click handlers are wrapper objects
 * held by remember, so the same handler is reused across recompositions while its callback is
 * unchanged.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldavia.chatbotapp.R

/**
 * Stateless singleton; callers write ChatTopBar(...) through the invoke operator instead of
 * constructing anything.
 */
object ChatTopBar {

    /**
     * The top bar as ChatScreen calls it. The history icon opens History; Remove limit shows for
     * a user who is not premium when Remote Config's enable_purchase_app is on.
     */
    @Composable
    operator fun invoke(
        isPremium: Boolean,
        remaining: Int,
        onUpgradeClicked: () -> Unit,
        useLimit: Boolean?,
        onBack: () -> Unit,
        onRemainingMessageClicked: () -> Unit,
        onHistoryClicked: () -> Unit,
        isHeaderVisible: Boolean
    ) = show(
        isTrialPeriod = isPremium,
        numberOfRemainingMessage = remaining,
        onUpgradeClicked = onUpgradeClicked,
        isPurchaseEnabled = useLimit,
        onRemainingMessageClicked = onRemainingMessageClicked,
        onHistoryClicked = onHistoryClicked,
        isHistoryButtonDisplayed = isHeaderVisible
    )

    /**
     * invoke passes no value for remainingDays or onPurchaseButtonClicked, so through that path
     * they keep their defaults of 3 and null.
     */
    @Composable
    fun show(
        isTrialPeriod: Boolean = false,
        numberOfRemainingMessage: Int = 3,
        remainingDays: Long = 3,
        onUpgradeClicked: () -> Unit,
        isPurchaseEnabled: Boolean?,
        onPurchaseButtonClicked: (() -> Unit)? = null,
        onRemainingMessageClicked: () -> Unit,
        onHistoryClicked: () -> Unit,
        isHistoryButtonDisplayed: Boolean
    ) {
        // With zero elevation and the theme background, the bar has no shadow and blends with the
        // screen; white contentColor is the default tint for children.
        TopAppBar(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = Color.White,
            elevation = 0.dp
        ) {
            // getBoolean gives the library's static default of false when the key has no value, so
            // the pill stays hidden until the flag is set.
            val isPurchaseAppEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_purchase_app")
            // The remaining-message text is resolved here but not displayed
            if (!isHistoryButtonDisplayed) {
                // Trial is checked first, so a trial user gets the days-based string even when
                // isPurchaseEnabled is true.
                if (isTrialPeriod) {
                    stringResource(R.string.message_RemainingFreeAIMessages, remainingDays)
                } else {
                    // isPurchaseEnabled is nullable, so it is compared with true; null falls
                    // through to the count-based string.
                    if (isPurchaseEnabled == true) {
                        stringResource(R.string.message_UnlimitedFreeAIMessages)
                    } else {
                        stringResource(R.string.message_RemainingFreeAIMessages, numberOfRemainingMessage)
                    }
                }
            }
            // weight(1f) makes the Box fill the row width that TopAppBar gives its content, so
            // Center and CenterEnd align children against the whole bar.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // With no align modifier, the column sits at the Box's top start; the 54dp square
                // is the click target around the 34dp icon.
                Column(
                    modifier = Modifier
                        .size(54.dp)
                        .clickable(
                            onClick = remember(onHistoryClicked) {
                                // Keyed on the callback so the wrapper is rebuilt only when the
                                // callback changes.
                                InvokeOptionalCallback(onHistoryClicked)
                            }
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.il_history_bold),
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // The title depends only on isTrialPeriod, which invoke fills from isPremium; one
                // line with Ellipsis truncates long text instead of wrapping.
                Text(
                    text = if (isTrialPeriod) {
                        stringResource(id = R.string.hint_EnhancedOrganization)
                    } else {
                        stringResource(id = R.string.hint_Chat)
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // All three must hold. For example, useLimit=false, flag on and isPremium=false
                // shows the pill, while useLimit=null hides it because null is not false.
                if (isPurchaseEnabled == false && isPurchaseAppEnabled && !isTrialPeriod) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .clickable(
                                onClick = remember(onUpgradeClicked) {
                                    // This uses the same remember keying as the history click, so
                                    // a new wrapper is made only when onUpgradeClicked changes.
                                    InvokeUpgradeCallback(onUpgradeClicked)
                                }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.button_RemoveLimit),
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
                            style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.primary)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.il_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
