/*
 * Draws one outgoing chat message as a right-aligned green rounded bubble that holds the message
 * text and its time, and offers Copy, Share and Delete in a dropdown opened by a long press. One
 * remembered flag, menuExpanded, links the gesture handler to the menu. The long press sets the
 * flag, and picking an item or dismissing the menu clears it.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.compose.text.ChatFlexBoxLayout
import app.compose.text.Subcompose
import app.theme.AppColors

/**
 * menuEnabled only gates the long press: when it is false, a long press writes false, so the menu
 * stays closed while the bubble still draws as usual.
 */
@Composable
fun SentMessageRow(
    modifier: Modifier = Modifier,
    text: String,
    messageTime: String,
    onDeleteClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onShareClicked: () -> Unit,
    menuEnabled: Boolean = true,
) {

    // remember keeps the flag across recompositions, so the menu stays open while the row stays
    // composed; it starts closed again if the row leaves composition and returns.
    var menuExpanded by remember {
        mutableStateOf(false)
    }
    // The caller's modifier is chained after the row's own width, height and padding, so it adds
    // to them; the 60 dp start padding keeps sent bubbles off the left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 60.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
            .then(modifier),

        horizontalAlignment = Alignment.End
    ) {

        Subcompose(modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.successColor)
            .pointerInput(menuEnabled) {
                // pointerInput is keyed on menuEnabled, so a change of that flag restarts this
                // gesture block with the new value; without the key the first value would stay
                // captured.
                detectTapGestures(
                    onLongPress = {
                        menuExpanded = menuEnabled
                    }
                )
            },
            content = {
                DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                    // Each item runs its callback and then clears the flag, so choosing an action
                    // also closes the menu.
                    DropdownMenuItem(
                        onClick = {
                            onCopyClicked()
                            menuExpanded = false
                        },
                        content = { DropdownItemLambdas.copyItemContent(this, currentComposer, 0) }
                    )
                    DropdownMenuItem(
                        onClick = {
                            onShareClicked()
                            menuExpanded = false
                        },
                        content = { DropdownItemLambdas.shareItemContent(this, currentComposer, 0) }
                    )
                    DropdownMenuItem(
                        onClick = {
                            onDeleteClicked()
                            menuExpanded = false
                        },
                        content = { DropdownItemLambdas.deleteItemContent(this, currentComposer, 0) }
                    )
                }
                ChatFlexBoxLayout(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    text = text,
                    color = Color.White,
                    content = {
                        MessageTime(
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = 12.dp)
                                .fillMaxWidth(),
                            text = messageTime
                        )
                    }
                )
            })
    }
}
