// Stand-in for CameraX's DeviceQuirks (CameraX is not on Maven Central) under the invented name the decompiled glue
// uses: quirks = the quirks of this device by class (none are known for the stand-in camera device).
package quirks;

import java.util.HashMap;
import java.util.Map;

public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();

    private DeviceQuirks() {
    }
}
