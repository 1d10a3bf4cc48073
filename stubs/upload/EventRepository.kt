// Stand-in for datatransport's Uploader (its event store is private there) under the invented name the decompiled
// glue in app/dispatch/TaggedAction.java uses.
package upload

import store.EventDatabase

class EventRepository(@JvmField val eventStore: EventDatabase)
