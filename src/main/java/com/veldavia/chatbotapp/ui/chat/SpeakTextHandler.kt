/*
 * Toggles speech: if the activity's TextToSpeech is speaking it stops, otherwise it speaks the
 * text; nothing happens while tts is null.
 */
package com.veldavia.chatbotapp.ui.chat

import android.speech.tts.TextToSpeech

 class SpeakTextHandler(private val activity: ChatActivity) : (String) -> Unit {
        override fun invoke(text: String) {

            activity.tts?.let { tts ->
                if (tts.isSpeaking) {
                    // A tap during speech only stops it and does not start the new text.
                    tts.stop()
                } else {
                    // QUEUE_FLUSH replaces any speech already queued.
                    activity.tts?.speak(
                        text,
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        ""
                    )
                }
            }
        }
    }
