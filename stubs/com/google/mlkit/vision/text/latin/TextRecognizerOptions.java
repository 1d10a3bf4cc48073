// Stands for ML Kit's Latin-script recognizer options (com.google.mlkit:text-recognition; see
// com.google.mlkit.vision.text.TextRecognizer): Tesseract reads them with its English (Latin) data.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
