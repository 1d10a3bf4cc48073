// Hand-on name for Compose UI's ClipboardManager under its R8-obfuscated name (k1_2): a = setText.
package androidx.compose.ui.platform

import androidx.compose.ui.text.AnnotatedString

typealias k1_2 = ClipboardManager

fun ClipboardManager.a(text: AnnotatedString) = setText(text)
