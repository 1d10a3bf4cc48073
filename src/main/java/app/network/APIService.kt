package app.network

import com.veldavia.chatbotapp.data.remote.ImageBaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's image API (Retrofit; base URL from the ai_endpoint preference).
 */
interface APIService {
    /**
     * Multipart `image` + `token`; answers {code, msg, url}.
     */
    @POST("enhance")
    suspend fun enhance(@Body body: MultipartBody): ImageBaseResponse
}
