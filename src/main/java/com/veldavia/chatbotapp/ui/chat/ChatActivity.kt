/*
 * Hosts the chat screen: it reads the launch extras, seeds the view model with a default bot
 * message or prefilled input, sets the Compose content, and collects view-model flows to show
 * error toasts and the out-of-messages dialog. Permission launchers gate speech recognition, text
 * scanning and image saving, and each one writes its result into viewModel.inputText or into
 * storage. The text-to-speech engine is created in onCreate and reports readiness through onInit.
 * It is stopped in onPause and released in onDestroy. To save an image, set pendingImageUrl before
 * launching mediaPermissionsLauncher; it is then downloaded with Coil and written as a JPEG.
 */
package com.veldavia.chatbotapp.ui.chat

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.main.BaseActivity
import app.ui.main.showAlertDialog
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.scan.ScanActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.theme.ThemeDefaults

class ChatActivity : BaseActivity(), TextToSpeech.OnInitListener {
    /**
     * Null until onCreate creates it with this activity as the init listener.
     */
    var tts: TextToSpeech? = null
    val viewModel by viewModels<ChatViewModel>()
    /**
     * Read only when every requested media permission is granted. It is not cleared after use, so
     * a later grant saves the same URL again.
     */
    var pendingImageUrl: String? = null

    /**
     * Registered in a property initializer so registration happens before the activity starts. On
     * grant it opens the system recognizer, whose answer arrives in onActivityResult under request
     * code 101 rather than in this callback.
     */
    val speechPermissionLauncher =
        registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // With no recognition service on the device, the user only sees a toast and no
                // recognizer opens.
                if (!SpeechRecognizer.isRecognitionAvailable(this)) {
                    Toast.makeText(this, "Speech not Available", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val intentAction = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intentAction.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                    )
                    // The device default locale is passed as a language tag, for example "en-US".
                    intentAction.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        Locale.getDefault().toLanguageTag()
                    )
                    intentAction.putExtra(
                        RecognizerIntent.EXTRA_PROMPT,
                        getString(R.string.speech_prompt)
                    )
                    // 101 must equal the request code checked in onActivityResult, or the
                    // recognized text is ignored.
                    startActivityForResult(intentAction, 101)
                }
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
            }
        }

    val scanPermissionLauncher =
        registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // The scan flow goes through scanLauncher, so ScanActivity must return its text
                // under the "resultMsg" extra to fill the input.
                this.scanLauncher.launch(Intent(this, ScanActivity::class.java))
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
            }
        }

    val scanLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A successful result with no data or no "resultMsg" extra still clears the input
                // to ""; a cancelled scan leaves it untouched.
                val data = result.data
                val scanResult = data?.getStringExtra("resultMsg") ?: ""
                viewModel.inputText.value = scanResult
            }
        }

    val mediaPermissionsLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val allGranted = result.values.all { it }

            if (allGranted) {
                // Runs on IO because downloading and writing the file block; the toasts switch to
                // Main on their own.
                pendingImageUrl?.let { url ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadAndSaveBitmap(this@ChatActivity, url)
                    }
                }
            }
        }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chatEnabled = intent.getBooleanExtra("chatEnabled", true)
        val chartArtFeatureEnable =
            intent.extras?.getBoolean("chart_art_feature") ?: false
        // The default bot message is inserted only when chat is enabled and the chart art feature
        // is off, and not again when the activity is recreated. A missing "chatEnabled" extra
        // counts as enabled, and a missing "chart_art_feature" extra counts as off.
        if (chatEnabled && !chartArtFeatureEnable && savedInstanceState == null) {
            val model = viewModel
            val defaultMessage = getString(R.string.default_msg)
            model.viewModelScope.launch(Dispatchers.Default) {
                model.insertDefaultBotMessage(defaultMessage)
            }
        }
        // Read once per creation from the currently activated remote config and handed to the
        // screen.
        val interstitialAdsEnabled =
            FirebaseRemoteConfig.getInstance().getBoolean("enable_inters_chat")

        // onInit is called later, so isTtsReady stays false until the engine finishes starting.
        tts = TextToSpeech(this, this)
        // Runs only on first creation. getString with a "" default means a bundle without "msg"
        // still sets the input to "".
        intent.extras?.takeIf { savedInstanceState == null }?.let { extras ->
            extras.getString("msg", "")?.let { message -> viewModel.inputText.value = message }
        }
        setContent {
            ThemeDefaults.ProvideAppTheme {
                ChatScreenHost(
                    activity = this@ChatActivity,
                    chatEnabled = chatEnabled,
                    charArtFeatureEnabled = chartArtFeatureEnable,
                    interstitialAdsEnabled = interstitialAdsEnabled
                )
            }
        }

        // Show a toast whenever the view model reports an error
        lifecycleScope.launch {
            // Collected until the activity is destroyed; each true emission shows a toast and
            // false does nothing.
            viewModel.shouldShowError
                .collectLatest { showError ->
                    if (showError) {
                        Toast.makeText(
                            this@ChatActivity,
                            "Something wrong, try again later!!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }

        // At quota 0 (nothing loading, not premium) the out-of-messages dialog offers the upgrade.
        lifecycleScope.launch {
            // Only the positive button has an action attached here; it runs OpenUpgradeAction for
            // this activity.
            viewModel.shouldShowOutOfMessageDialog.collectLatest { outOfMessages ->
                if (outOfMessages) {
                    showAlertDialog(
                        message = getString(R.string.out_of_messages),
                        positiveText = getString(R.string.no_chat),
                        negativeText = getString(R.string.cancel),
                        positiveAction = { _, _ -> OpenUpgradeAction(this@ChatActivity)() }
                    )
                }
            }
        }
    }

    /**
     * Returns the same lazily created view model that the activity uses.
     */
    fun resolveViewModel() = viewModel

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back is ignored while an answer is streaming; in any other state the activity handles it
        // normally.
        if (viewModel.streamingState.value !is AnswerState.StreamingAnswer) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        tts?.let { textToSpeech ->
            textToSpeech.stop()
            // The engine is stopped and then shut down before super.onDestroy, which releases it.
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        // On any status other than SUCCESS nothing is set, and isTtsReady stays false.
        if (status == TextToSpeech.SUCCESS) {
            // The language is fixed to US English, whatever the device locale.
            val result = tts?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language not supported!")
            } else {
                viewModel.isTtsReady.value = true
                Log.e("TTS", "The Language supported!")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech stops when the activity leaves the foreground, but the engine is kept for resume.
        tts?.stop()
    }

    /**
     * Runs on the caller's dispatcher, IO when called from mediaPermissionsLauncher. It works
     * through the activity parameter, so the companion wrappers can call it.
     */
    suspend fun loadAndSaveBitmap(activity: ChatActivity, url: String) {
        val bitmap = activity.downloadBitmapFromURL(url)
        if (bitmap == null) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to download image", Toast.LENGTH_SHORT).show()
            }
        } else {
            activity.saveMediaToStorage(bitmap)
        }
    }

    suspend fun downloadBitmapFromURL(imageUrl: String): Bitmap? {
        return try {
            val loader = imageLoader
            // Hardware bitmaps are disabled so the result is a software bitmap that
            // Bitmap.compress can write.
            val request = ImageRequest.Builder(this)
                .data(imageUrl)
                .allowHardware(false)
                .build()

            // A failed request, a drawable that is not a BitmapDrawable, or any thrown error gives
            // null, which loadAndSaveBitmap reports with a toast.
            val drawable = (loader.execute(request) as? SuccessResult)?.drawable
            (drawable as? BitmapDrawable)?.bitmap

        } catch (e: Throwable) {
            null
        }
    }

    suspend fun saveMediaToStorage(bitmap: Bitmap) {
        // Named by the current epoch milliseconds, for example "1700000000000.jpg".
        val filename = System.currentTimeMillis().toString() + ".jpg"
        var stream: OutputStream? = null
        // On API 29 and above a MediaStore row is inserted under the Pictures relative path and
        // opened for writing. Older versions write a plain file into the public Pictures
        // directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentResolver = this.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val imageUri: Uri? =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            stream = imageUri?.let { contentResolver.openOutputStream(it) }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            stream = FileOutputStream(image)
        }

        // A null stream means the insert or open failed, and the method returns without any toast.
        if (stream == null) return

        // use closes the stream even if compress or the toast throws. Quality 100 is the maximum
        // JPEG quality.
        stream.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            withContext(Dispatchers.Main) {
                Toast.makeText(this@ChatActivity, "Saved to Photos", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // if request code is same we pass as argument in startActivityForResult
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The recognizer returns candidates ordered by confidence, so entry 0 is taken as the
            // input.
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            Log.i("@@@AAA", results?.get(0).toString())
            viewModel.inputText.value = results?.get(0).toString()
        }
    }

    companion object {
        /**
         * Forwards to the instance method, so callers holding only the companion can trigger a
         * save.
         */
        suspend fun loadAndSaveBitmap(activity: ChatActivity, url: String) = activity.loadAndSaveBitmap(activity, url)

        /** loadAndSaveBitmap in its compiled form (continuation last), as SaveImageContinuation calls it. */
        @JvmName("loadAndSaveBitmapResumed")
        fun loadAndSaveBitmap(activity: ChatActivity, url: String?, continuation: Continuation<Any?>): Any? =
            suspend { activity.loadAndSaveBitmap(activity, url!!) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
