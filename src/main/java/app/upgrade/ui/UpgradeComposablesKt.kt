/*
 * Draws one selectable subscription option and one feature row in Compose. SubscriptionCard turns
 * the SKU's subscription period into a localized duration label, falling back to the given title,
 * and stacks the subtitle, the price with its badge, the duration and an optional cancel-anytime
 * pill in a column beside a round indicator. isChecked alone picks the border colour and width,
 * and whether the indicator is a white-tinted icon on a gradient disc or an empty outlined circle.
 * A tap anywhere on the card only calls onClick, so the caller must flip isChecked itself.
 * IconTextLabel pairs a check icon on a white disc with a text label.
 */
package app.upgrade.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R
import app.billing.model.AugmentedSkuDetails
import app.billing2.DurationParser
import app.billing2.DurationPeriod
import app.billing2.Period
import app.theme.AppColors.LocalAppColors
import app.theme.AppColors.SkuBadgeColor
import app.theme.AppColors.SkuTitleColor

@Composable
fun SubscriptionCard(
    skuDetails: AugmentedSkuDetails,
    title: String,
    subtitle: String,
    isSelected: Boolean = false,
    showCancelAnytime: Boolean = false,
    isChecked: Boolean,
    badge: String,
    onClick: () -> Unit
) {

    // Evaluated but never read
    val hasSubscriptionPeriod = remember(skuDetails.subscriptionPeriod) {
        skuDetails.subscriptionPeriod != null
    }
    // Keyed on the raw period string, so parsing reruns only when that string changes. A null
    // period is passed as an empty string, and runCatching turns any exception from the parser
    // into null, which later selects the title fallback.
    val isoPeriod: DurationPeriod? = remember(skuDetails.subscriptionPeriod) {
        runCatching {
            DurationParser().parse(skuDetails.subscriptionPeriod ?: "")
        }.getOrNull()
    }
    // With a parsed period of MONTHS and value 3, the label is box_duration_n_months formatted
    // with 3; without a parsed period, the title is shown unchanged. The when has no else branch,
    // so it must list every Period value to compile.
    val period = if (isoPeriod != null) {
        when (isoPeriod.period) {
            Period.DAYS -> stringResource(R.string.box_duration_n_days, isoPeriod.value)
            Period.WEEKS -> stringResource(R.string.box_duration_n_weeks, isoPeriod.value)
            Period.MONTHS -> stringResource(R.string.box_duration_n_months, isoPeriod.value)
            Period.YEARS -> stringResource(R.string.box_duration_n_years, isoPeriod.value)
        }
    } else title

    // isChecked drives three things together: the primary-coloured border, its 2dp width and the
    // filled check icon below.
    val borderColor = if (isChecked) {
        MaterialTheme.colorScheme.primary
    } else LocalAppColors.current.outlineColor

    val border = if (isChecked) 2.dp else 1.dp


    // The border comes before clickable in the modifier chain, so the rounded 16dp outline
    // surrounds the whole card. Every part of the card, the indicator included, reports a tap
    // through onClick.
    Row(
        Modifier
            .fillMaxWidth()
            .border(border, borderColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {

        // weight(1f) gives the text column whatever width the indicator leaves: 22dp plus 18dp of
        // padding on each side, so 58dp in either state.
        Column(
            Modifier
                .weight(1f)
        ) {
            Text(
                subtitle,
                Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 2.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = SkuTitleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.maple_mono_light, FontWeight.Bold))
                )
            )
            // The price (skuDetails.name) and the badge are joined with no separator, so any spacing
            // must come from the badge itself.
            Text(
                "${skuDetails.name}$badge",
                Modifier
                    .padding(start = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.maple_mono_light, FontWeight.Bold))
                )
            )
            // The duration and the optional pill sit on one line, centred vertically against each
            // other.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    period,
                    Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.press_start_2p, FontWeight.Normal))
                    )
                )
                if (showCancelAnytime) {
                    // RoundedCornerShape(100) means 100 percent corners, giving a capsule sized by
                    // the text plus 10dp of horizontal padding.
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .background(SkuBadgeColor, RoundedCornerShape(100))
                    ) {
                        Text(
                            stringResource(R.string.box_cancel_anytime),
                            Modifier.padding(horizontal = 10.dp),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.maple_mono_light, FontWeight.Bold))
                            )
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }

        // Both branches take the same 58dp footprint, so toggling isChecked changes the indicator
        // without shifting the text column.
        if (isChecked) {

            val skuChecked =
                listOf(
                    Color(0xFF9ADB7F),
                    Color(0xFF6EA95C)
                )
            // padding comes before size and background, so the gradient fills only the 22dp disc
            // and not the 18dp margin. Both colorFilter branches tint the icon's opaque pixels
            // white with source-in blending: the Compose tint on API 29 and up, and a platform
            // PorterDuff filter below it.
            Image(
                painter = painterResource(R.drawable.your_premium_icon),

                contentDescription = null,

                modifier = Modifier
                    .padding(18.dp)
                    .size(22.dp) // you can adjust icon size here
                    .background(Brush.linearGradient(skuChecked), CircleShape),

                contentScale = ContentScale.FillWidth,

                colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // Android 10+ (API 29+)
                    ColorFilter.tint(Color.White)

                } else {

                    // Android below 10
                    PorterDuffColorFilter(
                        Color.White.toArgb(),
                        PorterDuff.Mode.SRC_IN
                    ).asComposeColorFilter()
                }
            )

        } else {

            val skuPremiumOutline =
                LocalAppColors.current.outlineColor
            // An empty 22dp circle with a 1dp outline, in the same outline colour the unchecked
            // card border uses.
            Box(
                Modifier
                    .padding(18.dp)
                    .size(22.dp) // Size of the Checkbox
                    .border(1.dp, skuPremiumOutline, CircleShape) // Border
            )
        }

    }
}


/**
 * Lays out one feature line: a check icon on a white disc followed by the label, centred
 * vertically.
 */
@Composable
fun IconTextLabel(label: String) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painter = painterResource(R.drawable.ic_feature_check)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .size(22.dp)
                .background(Color.White, CircleShape),
            contentScale = ContentScale.FillWidth
        )

        // weight(1f) lets the label take the width left after the icon's 62dp (22dp plus 20dp of
        // padding on each side), so long labels wrap instead of pushing the icon off.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(R.font.press_start_2p, FontWeight.Normal))
            )
        )
    }
}
