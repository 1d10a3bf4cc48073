// Stands for CameraX's DeviceQuirks (camera-core, not on Maven Central): quirks = the quirks of this device by class
// (none are known for the stand-in camera device).
package androidx.camera.core.internal.compat.quirk;

import java.util.HashMap;
import java.util.Map;

public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();

    private DeviceQuirks() {
    }
}
