// Stands for ML Kit's Text (com.google.mlkit:text-recognition; see TextRecognizer): the recognised text.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
