package unnamed

/*
 * Stand-in for Compose foundation's lazy list state, which is not in this build: the first visible
 * item and its offset, the item animator and the remeasure hook that SuspendTask kind 4 (a jump to
 * an item) works on.
 */

class ListScrollState {
    @JvmField val scrollPosition = ScrollPosition()
    @JvmField val itemAnimator = ItemAnimatorState()
    @JvmField var remeasurement: Remeasurement? = null
}

/** The first visible item's index and offset, and the key of the item it was anchored to. */
class ScrollPosition {
    @JvmField val indexState = IntCell()
    @JvmField val offsetState = IntCell()
    @JvmField var anchorKey: Any? = null

    fun requestPosition(index: Int, offset: Int) {
        indexState.value = index
        offsetState.value = offset
    }
}

class IntCell {
    @JvmField var value = 0

    fun readInt() = value
}

/** The items' running placement animations, by item key; a reset drops them. */
class ItemAnimatorState {
    @JvmField val running = HashMap<Any, Any>()

    fun reset() = running.clear()
}

/** Measures the list again at once. */
fun interface Remeasurement {
    fun remeasure()
}
