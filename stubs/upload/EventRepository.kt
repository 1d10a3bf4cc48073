// Stand-in for datatransport's Uploader (its event store is private there) under the invented name the decompiled
// glue in app/dispatch uses; clientHealthMetrics = its ClientHealthMetricsStore (the served interface).
package upload

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import store.EventDatabase

class EventRepository(@JvmField val eventStore: EventDatabase, @JvmField val clientHealthMetrics: ClientHealthMetricsStore)
