// Stand-ins for Compose runtime internals under the invented names the decompiled glue in androidx/activity/o_2
// uses (its argument checks): the applier, the slot-table writer and the remember tracker.
package runtime

interface NodeApplier
interface SlotTableWriter
interface RememberTracker
