/*
 * Ties the local message, group and remaining-count stores to the remote API service. Groups and
 * messages are created and deleted through the DAOs, and the remaining count is exposed as a flow.
 * Chat answers are streamed through MessageStreamRequest. Image enhancement uploads a multipart
 * form and maps the reply onto EnhanceResult.
 */
package app.message

import android.util.Log
import app.data.GroupMessageId
import app.data.RemainingMessage
import com.veldavia.chatbotapp.data.remote.MsgJson
import app.network.APIService
import app.message.db.GroupMessageDao
import app.message.db.MessageDao
import app.message.db.RemainingMessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

class MessageRepository(
    val messageDao: MessageDao,
    val remainingMessageDao: RemainingMessageDao,
    val groupMessageDao: GroupMessageDao,
    val apiService: APIService,
) {
    suspend fun addConfig(value: Int) {
        // Seeds the count only when the table is empty, so later calls keep the first stored
        // value.
        if (remainingMessageDao.count() == 0) {
            Log.e("@@@XXX", "addConfig = $value")
            remainingMessageDao.insert(
                RemainingMessage(remainingCount = value)
            )
        }
    }

    suspend fun createGroup(): Int {
        val id = groupMessageDao.insert(
            GroupMessageId(0)
        )
        return id.toInt()
    }

    /**
     * Makes sure the group exists (group 1 holds the messages from before groups existed).
     */
    suspend fun ensureGroup(group: GroupMessageId) {
        groupMessageDao.insert(group)
    }

    /**
     * Each emitted count goes through RemainingCountOrZero, so a null emission becomes 0.
     */
    fun remainingMessageCount(): Flow<Int> =
        remainingMessageDao.observeRemainingCount().map { RemainingCountOrZero(it)() }

    /**
     * The answer to [message] after [history], as the server streams it, one chunk per emission.
     */
    fun streamMessage(chatModel: Int, message: String, history: List<MsgJson>): Flow<String> =
        MessageStreamRequest(message, history, chatModel).requestStreamMsg()

    suspend fun deleteGroupMessage(groupId: Int) {
        // Two separate calls remove the group row first and then its messages.
        groupMessageDao.delete(groupId)
        messageDao.deleteByGroupId(groupId)
    }

    suspend fun enhanceImage(file: File): EnhanceResult {
        val fileName = file.name
        var mediaType: MediaType? = null
        try {
            mediaType = "image/*".toMediaType()
        } catch (e: IllegalArgumentException) {
            // an unparsable type leaves the image part without a content type
        }

        val bodyPart: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", fileName, file.asRequestBody(mediaType))
        val bodyPartList = ArrayList<MultipartBody.Part>()
        bodyPartList.add(bodyPart)

        // Adds a second form field named token, with a fixed byte body and no file name.
        bodyPartList.add(
            MultipartBody.Part.createFormData(
                "token",
                null,
                "eyJzdWIiOiIyMzQyZmczNHJ0MzR0MzQiLCJuYW1lIjoiSm9objM0NTM0NT".toByteArray()
                    .toRequestBody()
            )
        )

        // A random UUID is used as the multipart boundary, and FORM makes the body
        // multipart/form-data.
        val multipartBody2 = MultipartBody.Builder(UUID.randomUUID().toString()).apply {
            setType(MultipartBody.FORM)
            for (part in bodyPartList) {
                addPart(part)
            }
        }.build()


        // The request runs on the IO dispatcher, off the caller's thread.
        val response = withContext(Dispatchers.IO) {
            apiService.enhance(multipartBody2)
        }
        // Code 0 with a URL gives Success, and code 0 without a URL gives GenericError. Any other
        // code is wrapped as is, so 5 gives ErrorCode(5).
        return if (response.code == 0) {
            response.url?.let {
                EnhanceResult.Success(it)
            } ?: EnhanceResult.GenericError()

        } else {
            EnhanceResult.ErrorCode(response.code)
        }
    }
}
