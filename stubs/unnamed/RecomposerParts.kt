package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/*
 * The parts of Compose runtime's recomposer that the program's copy of its frame loop
 * (CombineContinuation) calls: the served runtime keeps them private, or they are the Kotlin
 * runtime's and the served runtime's public types under the copy's names.
 */

/** The Kotlin runtime's function of three arguments. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

/** Compose runtime's frame clock. */
typealias FrameClock = MonotonicFrameClock

/** Runs work in the clock's next frame (withFrameNanos) and then resumes continuation. */
fun FrameClock.awaitFrame(work: FrameBlock, continuation: Continuation<Any?>): Any? =
    suspend { withFrameNanos(work) }.startCoroutineUninterceptedOrReturn(continuation)

/** The Kotlin runtime's mark of a call that suspended. */
object CoroutineMarkers {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/**
 * Stand-in for androidx.collection's scatter set (1.4; this build has 1.1) as the loop's copies read
 * it: its elements in slots, and a control byte a slot in metadata, eight to a word (0x80 empty,
 * below 0x80 full, 0xFF after the last slot). It fills the slots in turn and keeps no hashes.
 */
class SlotSet : AbstractSet<Any?>() {
    var elements = arrayOfNulls<Any?>(7)
        private set
    override var size = 0
        private set
    var metadata = controlBytes()
        private set

    override fun iterator() = elements.asList().subList(0, size).iterator()

    fun add(element: Any?): Boolean {
        if (element in this) return false
        if (size == elements.size) elements = elements.copyOf(size * 2 + 1)
        elements[size++] = element
        metadata = controlBytes()
        return true
    }

    fun clear() {
        elements.fill(null)
        size = 0
        metadata = controlBytes()
    }

    private fun controlBytes(): LongArray {
        val bytes = LongArray((elements.size + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
        for (slot in 0..elements.size) {
            val mark = if (slot < size) 0L else if (slot == elements.size) 0xFFL else continue
            val shift = (slot and 7) * 8
            bytes[slot shr 3] = bytes[slot shr 3] and (0xFFL shl shift).inv() or (mark shl shift)
        }
        return bytes
    }
}

/** A slot set seen as a set. */
class SetView(set: SlotSet) : Set<Any?> by set

/**
 * Stand-in for one of Compose runtime's compositions: recomposing runs its content, whose result
 * waits as its changes until they are applied and shown; abandoned or cancelled changes are dropped.
 */
class ComposeTarget(private val content: () -> Any?) {
    private var changes: Any? = null
    var shown: Any? = null
        private set
    var abandoned = false
        private set

    fun recompose() {
        changes = content()
    }

    fun applyChanges() {
        shown = changes
        changes = null
    }

    fun abandonChanges() {
        changes = null
        abandoned = true
    }

    fun cancelPending() {
        changes = null
    }
}

/** Movable content waiting to be inserted into target's composition. */
class InsertRecord(val target: ComposeTarget)

/**
 * Stand-in for the recomposer's state that its frame loop reads: the compositions to recompose,
 * the movable content waiting to be inserted, the compositions that failed, and the frames run.
 */
class RecomposeScheduler {
    val stateLock = Any()
    val pendingInserts = ArrayList<Any?>()
    val failed = ArrayList<ComposeTarget>()
    var frames = 0
        private set
    private val invalidations = ArrayList<ComposeTarget>()
    private var workWaiter: Continuation<Any?>? = null

    /** Has target recomposed in the next frame, waking the loop if it waits for work. */
    fun invalidate(target: ComposeTarget) {
        val waiter = synchronized(stateLock) {
            invalidations.add(target)
            workWaiter.also { workWaiter = null }
        }
        waiter?.resume(Unit)
    }

    fun recordFailed(target: ComposeTarget) {
        failed.add(target)
    }

    /** Moves the compositions to recompose into list. */
    fun takeInvalidations(list: MutableList<Any?>) = synchronized(stateLock) {
        list.addAll(invalidations)
        invalidations.clear()
    }

    companion object {
        fun hasPendingWork(owner: RecomposeScheduler) =
            synchronized(owner.stateLock) { owner.invalidations.isNotEmpty() || owner.pendingInserts.isNotEmpty() }

        /** Unit when there is work; else COROUTINE_SUSPENDED, and continuation is resumed when work comes. */
        fun awaitWork(owner: RecomposeScheduler, continuation: Continuation<Any?>): Any? =
            synchronized(owner.stateLock) {
                if (hasPendingWork(owner)) Unit else {
                    owner.workWaiter = continuation
                    CoroutineMarkers.COROUTINE_SUSPENDED
                }
            }

        fun finishFrame(owner: RecomposeScheduler) {
            owner.frames++
        }
    }
}

/**
 * Stand-in for the recomposer's frame: it recomposes the compositions invalidated since the last
 * frame and those that movable content waits to go into, then applies their changes. A failure
 * abandons the frame's work (CombineContinuation.clearAll) and goes on to the loop.
 */
class FrameBlock(
    private val owner: RecomposeScheduler,
    private val modified: SlotSet,
    private val composed: SlotSet,
    private val toRecompose: MutableList<Any?>,
    private val toInsert: MutableList<Any?>,
    private val lateApply: SlotSet,
    private val toApply: MutableList<Any?>,
    private val toComplete: SlotSet,
    @Suppress("UNUSED_PARAMETER") modifiedSet: Set<*>
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        try {
            owner.takeInvalidations(toRecompose)
            CombineContinuation.drainQueue(toInsert, owner)
            toInsert.forEach { toRecompose.add((it as InsertRecord).target) }
            toRecompose.forEach { if (composed.add(it)) (it as ComposeTarget).recompose() }
            toApply.addAll(composed)
            composed.clear()
            toRecompose.clear()
            toInsert.clear()
            toApply.forEach { (it as ComposeTarget).applyChanges() }
            toApply.clear()
        } catch (failure: RuntimeException) {
            CombineContinuation.clearAll(owner, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
            throw failure
        }
    }
}
