// Shrunk-build name of ML Kit's InputImage: a = fromFilePath. Hands on to the stand-in
// com.google.mlkit.vision.common.InputImage.
package gh;

import android.content.Context;
import android.net.Uri;
import com.google.mlkit.vision.common.InputImage;
import java.io.IOException;

public final class a_2 {
    private a_2() {
    }

    public static InputImage a(Context context, Uri imageUri) throws IOException {
        return InputImage.fromFilePath(context, imageUri);
    }
}
