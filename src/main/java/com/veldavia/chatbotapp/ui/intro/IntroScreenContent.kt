/*
 * Renders the two-page intro screen as a full-screen horizontal pager with a control bar drawn
 * over its bottom edge, whose contents are chosen from pagerState.currentPage on each
 * recomposition. On page 0 the bar shows a next button on the left and the dot indicator on the
 * right. On page 1 it shows a back control, the indicator in the centre and a next button on the
 * right. The back control scrolls the pager itself in the caller's scope, while each next button
 * passes pagerState, scope and activity to IntroPageAdvance1 and calls the function it returns.
 */
package com.veldavia.chatbotapp.ui.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.data.MessageEntity
import app.theme.AppColors.InactiveDotColor
import com.veldavia.chatbotapp.R

/**
 * Two-page intro pager with a bottom control bar whose layout depends on the current page. Both
 * action buttons hand the tap to IntroPageAdvance1.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun IntroScreenContent(
    pagerState: PagerState,
    pageItems: State<List<MessageEntity>>,
    scope: CoroutineScope,
    activity: IntroActivity
) {
    // The pager and the bar share one Box, so the bar overlays the pages instead of taking space
    // below them.
    Box(modifier = Modifier.fillMaxSize()) {
        // The page count is fixed at 2; page 1 lists pageItems.
        HorizontalPager(count = 2, modifier = Modifier.fillMaxSize(), state = pagerState) { page ->
            IntroPagerContent(pageItems, page)
        }
        // navigationBarsPadding comes first, so the 20 dp side and bottom padding is added on top
        // of the system navigation bar inset.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // With a page count of 2, currentPage is 0 or 1, so exactly one of the two action
            // layouts is shown at a time.
            if (pagerState.currentPage == 1) {
                // This Row has no align modifier, so it sits at the Box's default top-start
                // position. animateScrollToPage is a suspend call, which is why it is launched in
                // the passed scope.
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .clickable { scope.launch { pagerState.animateScrollToPage(0) } }
                ) {
                    Text(
                        text = stringResource(R.string.intro_back),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.h2.copy(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.maple_mono_light))
                        )
                    )
                }
            }
            // On the first page the next button takes the left side, leaving the right side to the
            // indicator.
            if (pagerState.currentPage == 0) {
                // IntroPageAdvance1(...) yields a function value, and the trailing () invokes it,
                // so a new one is built on every tap.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = 15.dp)
                        .background(MaterialTheme.colors.primary, RoundedCornerShape(24.dp))
                        .clickable { IntroPageAdvance1(pagerState, scope, activity)() }
                ) {
                    // This uses the same label style as the back text but wider 30 dp horizontal
                    // padding, and reads the string through activity.getString.
                    Text(
                        text = activity.getString(R.string.intro_next),
                        modifier = Modifier.padding(horizontal = 30.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.h2.copy(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.maple_mono_light))
                        )
                    )
                }
            }
            // Page indicator: one dot per page, the current one highlighted
            Row(
                modifier = Modifier.align(if (pagerState.currentPage == 0) Alignment.CenterEnd else Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left dot marks page 0. It is white when page 0 is current and
                // InactiveDotColor otherwise.
                Spacer(
                    Modifier
                        .size(8.dp)
                        .background(if (pagerState.currentPage == 0) Color.White else InactiveDotColor, CircleShape)
                )
                // The gap sits between two 8 dp dots, so the whole indicator is 8 + 12 + 8 = 28 dp
                // wide.
                Spacer(Modifier.size(12.dp))
                // The right dot marks page 1.
                Spacer(
                    Modifier
                        .size(8.dp)
                        .background(if (pagerState.currentPage == 1) Color.White else InactiveDotColor, CircleShape)
                )
            }
            // On page 1 the indicator moves to the centre, freeing the right side. This button
            // runs the same IntroPageAdvance1 call as the page-0 button, so any difference between
            // the pages has to come from IntroPageAdvance1 itself.
            if (pagerState.currentPage == 1) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .background(MaterialTheme.colors.primary, RoundedCornerShape(24.dp))
                        .clickable { IntroPageAdvance1(pagerState, scope, activity)() }
                ) {
                    Text(
                        text = activity.getString(R.string.intro_next),
                        modifier = Modifier.padding(horizontal = 30.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.h2.copy(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.maple_mono_light))
                        )
                    )
                }
            }
        }
    }
}
