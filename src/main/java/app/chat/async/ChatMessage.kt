package app.chat.async

/** A message as the chat screen shows it (the name the chat code uses for Message). */
typealias ChatMessage = Message
