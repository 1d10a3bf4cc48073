/*
 * Builds a tabbed template browser in Jetpack Compose: a scrollable row of tabs, one per
 * TemplateType, kept in step with a horizontal pager whose pages each show a lazy list for that
 * type. TemplateListWrapper hands straight off to TemplateTabs. There, tab taps launch a coroutine
 * that animates the shared PagerState, and the pager's current page decides which tab is
 * highlighted. Clicks on a template go upward through onTemplateClicked as title, description and
 * uuid. LabeledIconButton and MessageButton are standalone clickable rows styled with the app's
 * colors and drawables.
 */
package app.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.ThemeDefaults
import app.ui.main.TemplateType
import com.veldavia.chatbotapp.R
import kotlinx.coroutines.launch

/**
 * Needs a ColumnScope receiver because TemplateTabs gives its pager a weight inside the enclosing
 * column. Both arguments are forwarded unchanged.
 */
@Composable
fun ColumnScope.TemplateListWrapper(
    isPremium: Boolean?,
    onTemplateClicked: (title: String, description: String, uuid: String) -> Unit,
) {
    TemplateTabs(
        isPremium,
        onTemplateClicked
    )
}
/**
 * Clickable row made of an optional leading icon, a label in the Maple Mono light font, and a
 * trailing chevron. The clickable modifier sits on the row, so taps anywhere in it, padding
 * included, call onClicked.
 */
@Composable
fun LabeledIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    textColor: Color = AppColors.onPrimaryColor,
    fontSize: TextUnit = 14.sp,
    label: String,
    iconTint: Color = AppColors.onPrimaryColor,
    onClicked: () -> Unit
) {
    Row(
        modifier = modifier.clickable { onClicked() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When iconRes is null the leading image is left out entirely, so the row starts with the
        // label. The image has no colorFilter and keeps its drawable's own colors; only the
        // chevron is tinted with iconTint.
        iconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                    .size(32.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Starts from the theme's h6 style but replaces its size, weight and font family, so only
        // h6's remaining attributes carry over.
        Text(
            modifier = Modifier.padding(end = 6.dp),
            text = label,
            color = textColor,
            style = MaterialTheme.typography.h6.copy(
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(listOf(Font(R.font.maple_mono_light)))
            )
        )
        // The chevron is drawn every time, whatever iconRes is.
        Image(
            painter = painterResource(R.drawable.ic_baseline_chevron_right_24),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(13.dp),
            colorFilter = ColorFilter.tint(iconTint)
        )
    }
}
/**
 * One PagerState links the tab row and the pager. The selected tab index reads currentPage, and a
 * tab tap scrolls the pager to that tab's index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.TemplateTabs(
    isPremium: Boolean?,
    onTemplateClicked: (title: String, description: String, uuid: String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The page count equals the number of TemplateType values, so pages and tabs match index for
    // index. With three types, for example, pages 0 to 2 show items[0] to items[2].
    val pagerState = rememberPagerState { TemplateType.values().size }
    // Enum values() returns a new array on each call, so it is remembered to keep the same array
    // across recompositions.
    val items = remember { TemplateType.values() }
    // indicator = {} removes the default underline. Selection is shown instead by the rounded
    // background behind the selected tab.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.background(Color.Transparent, RectangleShape),
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.primaryVariant,
        edgePadding = 0.dp,
        indicator = {},
    ) {
        items.forEachIndexed { index, type ->
            val isSelected = pagerState.currentPage == index
            // The tab row has no edge padding, so only the first tab gets a 15dp start inset.
            // Padding comes before clickable and background, so that inset is neither tappable nor
            // filled. indication = null turns off the ripple.
            Box(
                modifier = Modifier
                    .padding(start = if (index == 0) 15.dp else 0.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Selecting a tab scrolls the pager to its page
                        scope.launch { pagerState.animateScrollToPage(index) }
                    }
                    .background(
                        if (isSelected) MaterialTheme.colors.background else Color.Transparent,
                        RoundedCornerShape(if (isSelected) 16.dp else 0.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(type.label),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = if (isSelected) {
                        AppColors.primaryColor
                    } else AppColors.onSurfaceColor,
                    style = ThemeDefaults.headlineStyle
                )
            }
        }
    }
    // weight(1f) gives the pager whatever height of the column is left below the tab row.
    HorizontalPager(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = pagerState
    ) { page ->
        TemplateItem(type = items[page], onTemplateClicked)
    }
}
/**
 * Full-width row with a translucent surface fill and a 1dp border, both using the same 16dp
 * rounded shape. The text takes weight(1f), which pins the settings icon to the right end.
 */
@Composable
fun MessageButton(message: String, onClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surfaceColor.copy(alpha = 0.85f), RoundedCornerShape(16.dp))
            .border(1.dp, AppColors.onPrimaryColor, RoundedCornerShape(16.dp))
            .clickable { onClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .weight(1f),
            text = message,
            style = ThemeDefaults.bodyStyle.copy(color = Color.White)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_settings_24),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
        )
    }
}
/**
 * One pager page: a lazy list with 20dp between items and no bottom padding, built for the given
 * type.
 */
@Composable
fun TemplateItem(
    type: TemplateType,
    onTemplateClicked: (title: String, description: String, uuid: String) -> Unit,
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .padding(10.dp, 20.dp, 10.dp, 0.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The single item shows the enum constant's name rather than a string resource. Tapping it
        // sends three empty strings to onTemplateClicked.
        item {
            Box(
                modifier = Modifier
                    .clickable { onTemplateClicked("", "", "") }
                    .border(1.dp, AppColors.outlineColor)
            ) {
                Text(
                    text = type.name,
                    color = AppColors.onSurfaceColor,
                    style = ThemeDefaults.bodyStyle
                )
            }
        }
    }
}
