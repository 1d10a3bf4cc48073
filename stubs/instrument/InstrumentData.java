// Stand-in for the Facebook SDK's InstrumentData (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: a crash report read from its file; valid when the file holds a JSON object.
package instrument;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class InstrumentData {
    private final File file;
    private JSONObject json;

    public InstrumentData(File file) {
        this.file = file;
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            json = null;
        }
    }

    public boolean isValid() {
        return json != null;
    }

    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
