/*
 * Process-wide singleton state: enabled starts true, pending false, ready is volatile, and the
 * manager, tracker and label slots start null.
 */
package sensor

import android.hardware.SensorManager
import java.util.concurrent.atomic.AtomicBoolean

object SensorRegistry {
    val helper = SensorHelper()
    val enabled: AtomicBoolean = AtomicBoolean(true)
    val pending = AtomicBoolean(false)
    var sensorManager: SensorManager? = null
    @Volatile var ready = false
    var tracker: SensorTracker? = null
    var label: String? = null
}
