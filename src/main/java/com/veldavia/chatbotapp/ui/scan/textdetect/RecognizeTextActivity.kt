/*
 * Crops an image whose file path arrives as an extra, runs ML Kit Latin text recognition on the
 * cropped file, and returns the text under "resultMsg" with RESULT_OK. The crop view loads the
 * image from "bundleImagePath". When cropping completes, recognition starts in an IO coroutine,
 * and the success listener switches to Main to set the result and finish. A crop error, a failed
 * recognition task or a thrown exception closes the screen with no result.
 */
package com.veldavia.chatbotapp.ui.scan.textdetect

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clicks.ActionClickListener
import com.veldavia.chatbotapp.R
import com.theartofdev.edmodo.cropper.CropImageView
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recognize.BaseRecognizeTextActivity
import java.io.File

class RecognizeTextActivity : BaseRecognizeTextActivity() {
    /**
     * Holds the output path of the latest completed crop. It is empty until then, or if the crop
     * returns no URI.
     */
    var imagePath = ""

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recognize_text)

        val btnScanAgain = findViewById<View>(R.id.btnScanImageAgain)
        btnScanAgain.setOnClickListener {
            finish()
        }
        val cropImageView = findViewById<CropImageView>(R.id.imgRecognizeCropView)
        cropImageView.setOnCropImageCompleteListener { cropImageView, result ->
            if (result.error != null) {
                finish()
                return@setOnCropImageCompleteListener
            }
            imagePath = result.uri?.path.orEmpty()
            lifecycleScope.launch(Dispatchers.IO) {
                // An exception while building the image or starting recognition closes the screen
                // without a result, as a failed recognition does.
                runCatching {
                    val image = InputImage.fromFilePath(cropImageView.context, Uri.fromFile(File(imagePath)))
                    val task = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                    // The recognized text goes back in an intent extra keyed "resultMsg".
                    task.addOnSuccessListener {
                        lifecycleScope.launch(Dispatchers.Main) {
                            val resultText = it.text
                            val resultIntent = Intent()
                            resultIntent.putExtra("resultMsg", resultText)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                    task.addOnFailureListener {
                        finish()
                    }
                }.onFailure { finish() }
            }
        }

        val btnFinish = findViewById<View>(R.id.btnFinishImageBack)
        btnFinish.setOnClickListener(ActionClickListener(this, 1))
        val cropImageViewExtras = intent.extras
        // If the extra is missing, no image is loaded and the crop view stays empty.
        cropImageViewExtras?.let { extras ->
            extras.getString("bundleImagePath")?.let {
                cropImageView.setImageUriAsync(Uri.fromFile(File(it)))
            }
        }
    }
}
