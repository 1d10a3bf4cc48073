/*
 * Draws the settings screen: a header with a tappable back icon and a centered title, then a
 * scrolling list of six fixed rows. SettingsContent builds the row list once and hands each entry
 * to SettingItemRow. A tap on a row becomes a call of onFeatureClicked with that row's
 * SettingFeature, and the back icon calls onBack. Neither composable keeps navigation state, so
 * the caller decides what each feature and the back press do.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R
import app.theme.AppColors
import app.theme.ThemeDefaults
import app.ui.main.withGradientBackground

/**
 * Renders one rounded card with the item's icon, its title and a tinted arrow, and makes the whole
 * card one click target.
 */
@Composable
fun SettingItemRow(settingItem: SettingItem, onClicked: () -> Unit) {
    // Padding comes first, so the 16 dp horizontal inset sits outside the card fill, border and
    // click area rather than inside them.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = AppColors.LocalAppColors.current.cardBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = AppColors.LocalAppColors.current.cardBorder,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                onClicked()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = settingItem.iconResId),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp).size(24.dp)
        )

        // weight(1f) gives the title all width left after the two images and pushes the arrow to
        // the end; the 18 dp top and bottom padding add 36 dp around the text line.
        Text(
            text = stringResource(id = settingItem.titleResId),
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
                .weight(1f),
            style = ThemeDefaults.headlineStyle.copy(color = Color.White)
        )

        // Every row uses the same arrow drawable, tinted with AppColors.arrowTint rather than
        // taken from the item.
        Image(
            painter = painterResource(id = R.drawable.ic_settings_arrow),
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp),
            colorFilter = ColorFilter.tint(AppColors.arrowTint)
        )
    }
}

@Composable
fun SettingsContent(
    onFeatureClicked: (SettingFeature) -> Unit,
    onBack: () -> Unit
) {
    // remember keeps one list across recompositions so the rows are not rebuilt; the list never
    // changes, so no key is passed.
    val items = remember {
        // List order is display order, and each SettingFeature value appears exactly once, so a
        // new feature needs both an enum entry and an item here.
        listOf(
            SettingItem(
                iconResId = R.drawable.world_glob,
                titleResId = R.string.language_label,
                feature = SettingFeature.Language
            ),
            SettingItem(
                iconResId = R.drawable.rate_us_icon,
                titleResId = R.string.rate_label,
                feature = SettingFeature.RateUs
            ),
            SettingItem(
                iconResId = R.drawable.manage_subscription,
                titleResId = R.string.manage_subscription_label,
                feature = SettingFeature.ManageSubscription
            ),
            SettingItem(
                iconResId = R.drawable.feedback_icon,
                titleResId = R.string.feedback_label,
                feature = SettingFeature.Feedback
            ),
            SettingItem(
                iconResId = R.drawable.share_icon,
                titleResId = R.string.share_label,
                feature = SettingFeature.Share
            ),
            SettingItem(
                iconResId = R.drawable.privacy_policy,
                titleResId = R.string.privacypolicy_label,
                feature = SettingFeature.PrivacyPolicy
            )
        )
    }

    Column(
        modifier = Modifier
            .withGradientBackground()
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        // The Box places the back button at the start and the title at the center independently,
        // so the button's size does not shift the title.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A 54 dp square touch target around the 34 dp back icon, so taps just off the icon
            // still go back.
            Column(
                modifier = Modifier
                    .size(54.dp)
                    .clickable {
                        onBack()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_settings_back),
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            // The style starts from headlineMedium but overrides size, weight and font family with
            // the bundled maple_mono_light font.
            Text(
                text = stringResource(id = R.string.settings_label),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .align(Alignment.Center),
                color = Color.White,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.maple_mono_light))
                )
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each click lambda captures its own item, so tapping the third row sends
            // SettingFeature.ManageSubscription.
            items(items) { item ->
                SettingItemRow(item) {
                    onFeatureClicked(item.feature)
                }
            }
        }
    }
}
