package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A message's time as SentMessageRow calls it (MessageTime's composer form is its body). */
@Composable
fun MessageTime(modifier: Modifier = Modifier, text: String) = MessageTime(modifier, text, currentComposer, 0, 0)
