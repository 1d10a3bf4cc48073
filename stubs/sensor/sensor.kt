// Stand-ins for the Facebook SDK's codeless-events helpers (facebook-core is not on this class path) under the
// invented names sensor/SensorRegistry.kt holds: SensorHelper = ViewIndexingTrigger (the shake listener),
// SensorTracker = ViewIndexer (the registry only keeps them); SensorMonitor = the monitor a posted runnable refreshes.
package sensor

class SensorHelper

class SensorTracker

abstract class SensorMonitor {
    abstract fun refresh()

    companion object
}
