package recognize

import androidx.appcompat.app.AppCompatActivity

/** Base of RecognizeTextActivity (the generated entry-point base): a view screen on the AppCompat theme. */
abstract class BaseRecognizeTextActivity : AppCompatActivity()
