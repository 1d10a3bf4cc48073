// Stands for ML Kit's TextRecognizer (com.google.mlkit:text-recognition, whose native model can't run on the JVM):
// recognises the text with Tesseract, Debian's libtesseract5 (apt: tesseract-ocr, tesseract-ocr-eng) reached
// through JNA, with its default English data (TESSDATA_PREFIX, else Debian's tessdata folder). Like ML Kit it works
// off the calling thread and completes the Task with the text, or fails it.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import java.nio.ByteBuffer;
import java.util.concurrent.ForkJoinPool;

public class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.call(ForkJoinPool.commonPool(), () -> new Text(recognize(image.getBitmapInternal())));
    }

    private static String recognize(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        rgb.flip();
        TessApi api = TessApi.INSTANCE;
        Pointer handle = api.TessBaseAPICreate();
        try {
            if (api.TessBaseAPIInit3(handle, null, "eng") != 0) throw new IllegalStateException("Tesseract could not load its eng data");
            api.TessBaseAPISetImage(handle, rgb, width, height, 3, width * 3);
            Pointer text = api.TessBaseAPIGetUTF8Text(handle);
            try {
                return text.getString(0, "UTF-8").trim();
            } finally {
                api.TessDeleteText(text);
            }
        } finally {
            api.TessBaseAPIDelete(handle);
        }
    }

    /** The few functions of Tesseract's C API (tesseract/capi.h) used here. */
    private interface TessApi extends Library {
        TessApi INSTANCE = Native.load("tesseract", TessApi.class);

        Pointer TessBaseAPICreate();

        int TessBaseAPIInit3(Pointer handle, String datapath, String language);

        void TessBaseAPISetImage(Pointer handle, ByteBuffer imagedata, int width, int height, int bytesPerPixel, int bytesPerLine);

        Pointer TessBaseAPIGetUTF8Text(Pointer handle);

        void TessDeleteText(Pointer text);

        void TessBaseAPIDelete(Pointer handle);
    }
}
