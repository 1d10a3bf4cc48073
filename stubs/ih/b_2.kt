// Shrunk-build names of ML Kit's text recognition: b_2.a = TextRecognition.getClient, TextRecognizer.c = process,
// Text.a = getText. Hand on to the stand-ins in com.google.mlkit.vision.text.
package ih

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object b_2 {
    @JvmStatic
    fun a(options: TextRecognizerOptions): TextRecognizer = TextRecognition.getClient(options)
}

fun TextRecognizer.c(image: InputImage): Task<Text> = process(image)

val Text.a: String get() = text
