package com.veldavia.chatbotapp.ui.chat

import androidx.compose.runtime.State
import app.chat.async.ChatMessage

/** The messages the state holds, or none before the first emission. */
fun State<List<ChatMessage>?>.unwrapList(): List<ChatMessage> = value ?: emptyList()
