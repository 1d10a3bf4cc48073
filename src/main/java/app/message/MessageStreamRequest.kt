/*
 * Streams a chat answer as a Flow of text fragments. It POSTs the question, history and model
 * number as JSON to an endpoint read from settings, then reads the server-sent event stream line
 * by line. Each data line's first choice delta content is emitted, and a [DONE] marker or any read
 * failure closes the flow. awaitClose disconnects the connection once the channel closes or the
 * collector stops.
 */
package app.message

import android.util.Log
import app.data.AppSettings
import com.veldavia.chatbotapp.data.remote.MsgJson
import com.veldavia.chatbotapp.data.remote.SubmitAnswerBody
import com.veldavia.chatbotapp.data.repositories.DataStreamMsg
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class MessageStreamRequest(
    private val question: String,
    private val history: List<MsgJson>,
    private val chatModel: Int
) {
    fun requestStreamMsg(): Flow<String> = callbackFlow {
        // The stored preference wins, and the built-in URL is used only when none is set.
        val endpoint = AppSettings.preferences.getString(
            "chat_endpoint",
            "https://chat.example/stream"
        )
        // Declared outside the try so that awaitClose can still disconnect it when setup throws.
        var conn: HttpURLConnection? = null
        try {
            conn = withContext(Dispatchers.IO) {
                URL(endpoint).openConnection() as HttpURLConnection
            }

            conn.requestMethod = "POST"
            conn.setRequestProperty("Accept", "text/event-stream")
            conn.doInput = true
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")

            val jsonBody = Gson().toJson(SubmitAnswerBody(question, history, type = chatModel))
            Log.e("@@@PPP", "jsonBody = $jsonBody")
            // Opening the output stream connects implicitly, so every request property has to be
            // set before this point.
            conn.outputStream.use { os ->
                os.write(jsonBody.toByteArray())
            }

            withContext(Dispatchers.IO) { conn?.connect() }
            val reader = BufferedReader(InputStreamReader(conn.inputStream, "UTF-8"), 8192)
            val gson = Gson()
            while (isActive && !isClosedForSend) {
                // Each line is read on the IO dispatcher; a failing line closes the channel, which ends the loop
                withContext(Dispatchers.IO) {
                    runCatching {
                        // Strips the SSE data: prefix. At end of stream readLine returns null, and
                        // the resulting exception closes the channel through onFailure.
                        val lineMsg = reader.readLine().replace("data:", "").trim()
                        if (lineMsg.contains("[DONE]")) {
                            close()
                        } else {
                            val streamMsg = runCatching {
                                gson.fromJson(lineMsg, DataStreamMsg::class.java)
                            }.getOrNull()
                            // A blank or non-JSON line parses to null and is emitted as an empty
                            // string, not skipped.
                            val answerMsg = streamMsg?.choices?.firstOrNull()?.delta?.content ?: ""
                            trySend(answerMsg)
                        }
                    }.onFailure {
                        it.printStackTrace()
                        close()
                    }
                }
            }
        } catch (e: Throwable) {
            // Setup and connection errors close the flow with the exception, so collectors receive
            // it.
            e.printStackTrace()
            close(e)
        }
        awaitClose {
            conn?.disconnect()
        }
    }
}
