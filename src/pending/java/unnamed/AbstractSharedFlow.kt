package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * Base for shared flows that hand out slots to their collectors.
 */
internal abstract class AbstractSharedFlow<S : d1<*>> {
    /**
     * Array of slots that keep track of collectors.
     * Lazily initialized when the first slot is allocated.
     */
    protected var slots: Array<S?>? = null
        private set

    /**
     * Number of active collectors.
     */
    protected var nCollectors = 0
        private set

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(size: Int): Array<S?>

    private var nextIndex = 0 // oracle for the next free slot index

    private var subscriptCountFlow: lgb? = null

    /**
     * Returns the subscription count flow, creating it on first access.
     */
    val subscriptCount: StateFlow<Int>
        get() = synchronized(this) {
            subscriptCountFlow ?: lgb(nCollectors).also {
                subscriptCountFlow = it
            }
        }

    protected fun allocateSlot(): S {
        var subscriptCountFlow: lgb?
        val slot = synchronized(this) {
            // allocate under global lock
            val slots = this.slots.let {
                if (it == null) {
                    createSlotArray(2).also { slots -> this.slots = slots }
                } else if (nCollectors >= it.size) {
                    // Grows only when every slot is taken, doubling 2 → 4 → 8; copyOf pads with
                    // null, and those entries get filled in below.
                    it.copyOf(2 * it.size).also { slots -> this.slots = slots }
                } else {
                    it
                }
            }

            // Round-robin scan from nextIndex that wraps at the end; it stops only when a(this)
            // returns true for some slot.
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((slot as d1<Any>).a(this)) break
            }
            nextIndex = index
            nCollectors++
            subscriptCountFlow = this.subscriptCountFlow
            slot
        }
        // Updated after the lock is released, so the count flow is never touched while holding the
        // monitor.
        subscriptCountFlow?.Z(1)
        return slot
    }

    protected fun freeSlot(slot: S) {
        var resumes: Array<Continuation<Unit>?>
        val subscriptCountFlow = synchronized(this) {
            nCollectors--
            val subscriptCountFlow = this.subscriptCountFlow
            // Reset next index oracle if we have no more active collectors
            if (nCollectors == 0) nextIndex = 0
            @Suppress("UNCHECKED_CAST")
            resumes = (slot as d1<Any>).b(this)
            subscriptCountFlow
        }
        // The continuations returned by b(this) are resumed outside the lock.
        for (r in resumes) r?.resumeWith(Result.success(Unit))
        subscriptCountFlow?.Z(-1)
    }
}
