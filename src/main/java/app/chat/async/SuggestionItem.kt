/*
 * Draws a suggested-questions block in a lazy list: a gray title and three buttons whose text
 * comes from string resources. Tapping a button hands that same text to onSuggestionClick.
 */
package app.chat.async

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.templates.MessageButton
import com.veldavia.chatbotapp.R

/**
 * Draws the suggested-questions block at the full width of the list.
 */
class SuggestionItem(
    private val showTitle: Boolean,
    private val showActions: Boolean,
    private val onSuggestionClick: (String) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Both flags must be true; if either is false, the item emits no content.
        if (showTitle && showActions) {
            val actionsModifier = Modifier.fillMaxWidth()
            Column(
                modifier = actionsModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The outer column centers its children, but full width plus TextAlign.Start keeps
                // the title left-aligned.
                Text(
                    text = stringResource(R.string.suggested_questions),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                )
                // Each text is resolved once, so the button label and the clicked value are the
                // same string in the current locale.
                val suggestion1 = stringResource(R.string.suggestion_1)
                val suggestion2 = stringResource(R.string.suggestion_2)
                val suggestion3 = stringResource(R.string.suggestion_3)
                // The 16dp side padding lines the buttons up with the title, and 8dp separates
                // each button.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each lambda captures its own suggestion, so a tap reports exactly the label
                    // shown.
                    MessageButton(message = suggestion1) { onSuggestionClick(suggestion1) }
                    MessageButton(message = suggestion2) { onSuggestionClick(suggestion2) }
                    MessageButton(message = suggestion3) { onSuggestionClick(suggestion3) }
                }
            }
        }
    }
}
