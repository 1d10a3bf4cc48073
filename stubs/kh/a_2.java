// Shrunk-build name of ML Kit's Latin TextRecognizerOptions: c = DEFAULT_OPTIONS. Hands on to the stand-in
// com.google.mlkit.vision.text.latin.TextRecognizerOptions.
package kh;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class a_2 {
    private a_2() {
    }

    public static final TextRecognizerOptions c = TextRecognizerOptions.DEFAULT_OPTIONS;
}
