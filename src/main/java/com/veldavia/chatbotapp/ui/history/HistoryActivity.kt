/*
 * Compose screen that lists past chats as one card per conversation. onCreate collects the view
 * model's premium and message flows as State and hands both, with the activity itself, to
 * HistoryContent; that content renders each message through HistoryItem. Every card reuses the
 * activity's single Calendar and date formatter, setting the calendar's time to the message
 * timestamp just before formatting it. Open, delete and upgrade actions receive the activity so
 * they can start activities, show dialogs and reach the view model. The companion lets code that
 * holds a raw Composer render HistoryItem directly.
 */
package com.veldavia.chatbotapp.ui.history

import com.veldavia.chatbotapp.R
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.ui.main.BaseActivity
import app.theme.AppColors.LocalAppColors
import app.theme.ThemeDefaults.ProvideAppTheme
import app.data.MessageEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HistoryActivity : BaseActivity() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes. The action classes reach the repository through this property.
     */
    val viewModel: HistoryViewModel by viewModels()

    /**
     * Shows hour and minute, then abbreviated month, day, a comma and a four-digit year with no
     * space after the comma. The default locale is captured once, when the activity is created.
     */
    val dateFormat = SimpleDateFormat("HH:mm MMM dd,yyyy", Locale.getDefault())
    /**
     * One mutable Calendar shared by every card instead of one per item.
     */
    val calendar: Calendar = Calendar.getInstance()

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. HistoryContent then makes the bars transparent
        // and adds status and navigation bar padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Starts as null until the flow emits, so the top bar can tell "not known yet" apart
            // from a real false.
            val isPremium = viewModel.isPremium.collectAsState(initial = null)
            // Starts as an empty list, so the screen renders straight away and fills in on the
            // first emission.
            val messages = viewModel.messages.collectAsState(initial = emptyList())
            ProvideAppTheme {
                HistoryContent(isPremium, this@HistoryActivity, messages)
            }
        }
    }

    /**
     * Card for one conversation: a header row with icon, timestamp and delete icon, then the
     * message text. A tap on the card calls onClick. The delete icon has its own clickable, so a
     * tap on it is handled there and calls onDelete instead.
     */
    @Composable
    fun HistoryItem(message: MessageEntity, onClick: () -> Unit, onDelete: () -> Unit) {
        // Must run before the timestamp Text below, which formats calendar.time; otherwise the
        // card would show the time of whichever message was composed last.
        calendar.timeInMillis = message.lastUpdatedAt
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = LocalAppColors.current.accent.copy(alpha = 0.85f),
                    shape = RoundedCornerShape(20.dp)
                )
                .clickable { onClick() }
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_history_chat),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .background(LocalAppColors.current.accent, CircleShape),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = dateFormat.format(calendar.time),
                    modifier = Modifier.padding(start = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.maple_mono_regular)),
                        lineHeight = 16.sp
                    )
                )
                // Takes all free width in the row, which pushes the delete icon to the right edge.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_history_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { onDelete() },
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            // Shows at most two lines of the message and ends with an ellipsis when the text is
            // longer.
            Text(
                text = message.text,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.publicsansmedium)),
                    lineHeight = 22.sp
                )
            )
        }
    }

    companion object {
        /**
         * The raw-composer form of HistoryItem used by app.history.compose's row glue: onClick is
         * the card's click action and onDelete its delete action.
         */
        @Suppress("UNCHECKED_CAST")
        fun renderHistoryItem(activity: HistoryActivity, item: MessageEntity, onClick: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) {
            // The composable lambda is cast to a (Composer, Int) function so it can be invoked
            // directly with the caller's composer and change flags. The cast is unchecked, hence
            // the suppression above.
            val content: @Composable () -> Unit = { activity.HistoryItem(item, onClick, onDelete) }
            (content as (Composer, Int) -> Unit)(composer, changed)
        }
    }
}
