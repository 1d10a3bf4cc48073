/*
 * Routes a click to one of six behaviours, chosen by the int kind given at construction. The
 * stored target is cast to the type that branch expects: a password field to mask or unmask, an
 * edit field to clear, a dialog to dismiss or cancel, a delegate to call, or an activity whose
 * crop view saves an image. The kind and target must be paired correctly, or the cast throws
 * ClassCastException.
 */
package app.clicks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.veldavia.chatbotapp.R;
import com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextActivity;
import com.facebook.internal.h0_2;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import ne.i_2;
import ne.q_2;

import oj.l_2;

/** @noinspection ALL*/
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch; any value other than 0 to 4 takes the default branch, the
     * password toggle.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the kind expects; the same object serves as the branch's only
     * input.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                q_2 toggleDelegate = (q_2)target;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The caret is read before the transformation changes so it can be put back
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    // Masking is detected by the transformation type: a masked field gets null and
                    // shows plain text, and any other field gets password masking.
                    boolean passwordHidden = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (passwordHidden) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and restoring is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
                break;
            case 0:
                DialogFragment feedbackDialog = (FeedbackEmailDialog)target;
                l_2.f(feedbackDialog, "this$0");
                feedbackDialog.dismiss();
                break;
            case 4:
                i_2 delegate = (i_2)target;
                delegate.u();
                break;
            case 3:
                ne.d_2 clearDelegate = (ne.d_2)target;
                EditText editText = clearDelegate.i;
                // Nothing happens, including the q() call, when the delegate has no edit field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;
            case 2:
                h0_2 dialog = (h0_2)target;
                l_2.f(dialog, "this$0");

                dialog.cancel();
                break;
            case 1:
                RecognizeTextActivity activity = (RecognizeTextActivity)target;

                l_2.f(activity, "this$0");
                // Each click creates a new file name in the app cache from the current time in
                // milliseconds, and its path is stored on the activity before the crop starts.
                File file = new File(activity.getCacheDir(), System.currentTimeMillis() + "jpg");
                String path = file.getPath();
                l_2.e(path, "imageFile.path");
                activity.setImagePath(path);
                CropImageView cropImageView = (CropImageView)activity.findViewById(R.id.imgRecognizeCropView);
                Uri fromFile = Uri.fromFile(file);
                cropImageView.getClass();
                Bitmap.CompressFormat mOutputCompressFormat = Bitmap.CompressFormat.JPEG;
                // The crop result goes to the listener held in w; without it the branch throws
                // IllegalArgumentException, and the early return keeps a started save from
                // reaching that throw.
                if (cropImageView.w!=null) {
                    cropImageView.h(90, mOutputCompressFormat, fromFile);
                    return;
                }
                throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
    }
}
