// Stand-in for datatransport's SynchronizationGuard under the invented names the decompiled glue in
// app/dispatch/TaggedAction.java uses: ProcessorCallback = its CriticalSection (here runBatch).
package sync

class SynchronizationGuard {
    fun interface ProcessorCallback {
        fun runBatch(): Any?
    }
}
