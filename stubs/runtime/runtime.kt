// Stand-in for datatransport's TransportContext and EventInternal under the invented names the decompiled glue in
// app/dispatch/TaggedAction.java uses (its priority is datatransport's Priority).
package runtime

import com.google.android.datatransport.Priority

class EventContext(val priority: Priority) {
    fun withPriority(priority: Priority) = EventContext(priority)
}

class EventInternal(val metadata: Map<String, String>) {
    fun toBuilder() = Builder(metadata.toMutableMap())

    class Builder(private val metadata: MutableMap<String, String>) {
        fun addMetadata(key: String, value: String) = apply { metadata[key] = value }
        fun build() = EventInternal(metadata)
    }
}

// Stand-ins for Compose runtime internals under the invented names the decompiled glue in androidx/activity/o_2
// uses (its argument checks): the applier, the slot-table writer and the remember tracker.
interface NodeApplier
interface SlotTableWriter
interface RememberTracker
