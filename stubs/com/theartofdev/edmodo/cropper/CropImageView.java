// Stands for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper, not on Maven
// Central): shows the picture, dimmed outside its crop window, which starts, as the library's does, 10% inside each edge
// (this stand-in has no handles to drag it); saveCroppedImageAsync cuts that window out with android.graphics,
// writes it to the file the uri names and tells the listener on the main thread. w and h are the obfuscated names
// app/clicks/ActionClickListener.java uses: w = the listener (mOnCropImageCompleteListener), h = saveCroppedImageAsync.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint();
    private final Paint dimPaint = new Paint();
    private Bitmap bitmap;
    private Rect cropRect;
    public OnCropImageCompleteListener w;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x77000000);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        w = listener;
    }

    /**
     * Unlike the library, which decodes on a background task, this decodes on the calling thread;
     * a failed decode just leaves no crop window.
     */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        cropRect = bitmap == null ? null : new Rect(bitmap.getWidth() / 10, bitmap.getHeight() / 10,
                bitmap.getWidth() - bitmap.getWidth() / 10, bitmap.getHeight() - bitmap.getHeight() / 10);
        setImageBitmap(bitmap);
    }

    /**
     * Unlike the library, the crop and the write run on the calling thread and only the listener
     * is posted; the file opens by the uri's path, not the content resolver.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        CropResult result;
        try (OutputStream out = new FileOutputStream(saveUri.getPath())) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            cropped.compress(saveCompressFormat, saveCompressQuality, out);
            result = new CropResult(saveUri, null);
        } catch (Exception e) {
            result = new CropResult(null, e);
        }
        CropResult done = result;
        post(() -> {
            if (w != null) w.onCropImageComplete(this, done);
        });
    }

    public void h(int saveCompressQuality, Bitmap.CompressFormat saveCompressFormat, Uri saveUri) {
        saveCroppedImageAsync(saveUri, saveCompressFormat, saveCompressQuality);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect == null) return;
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF frame = new RectF(cropRect);
        getImageMatrix().mapRect(image);
        getImageMatrix().mapRect(frame);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipRect(frame, Region.Op.DIFFERENCE);
        canvas.drawRect(image, dimPaint);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
        canvas.restore();
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
