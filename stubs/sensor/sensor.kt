// Stand-ins for the Facebook SDK's codeless-events helpers (facebook-core is not on this class path) under the
// invented names sensor/SensorRegistry.kt holds: SensorHelper = ViewIndexingTrigger (the shake listener),
// SensorTracker = ViewIndexer. The registry only keeps them; nothing calls a member.
package sensor

class SensorHelper

class SensorTracker
