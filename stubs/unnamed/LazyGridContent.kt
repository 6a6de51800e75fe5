/*
 * Stand-in for Compose foundation's lazy grid content, which is not in this build: the grid's item
 * intervals, each with the lookups of its items' keys and spans and its item content, that
 * MultiActionCallback kind 1 adds the icon-select grid's items to; and that grid's key, span and
 * cell lambdas. A cell draws through Compose UI, which is not in this build either, so it draws
 * nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

class GridContentScope {
    @JvmField val intervals = IntervalList()
    @JvmField var hasCustomSpans = false
}

/** The intervals in item order, each after the items of the ones before it. */
class IntervalList {
    @JvmField val starts = ArrayList<Int>()
    @JvmField val intervals = ArrayList<GridInterval>()
    @JvmField var size = 0

    fun add(count: Int, interval: GridInterval) {
        starts.add(size)
        intervals.add(interval)
        size += count
    }
}

class GridInterval(@JvmField val key: (Int) -> Any?, @JvmField val span: (Int) -> Int, @JvmField val content: Any)

/** Kind 0: an item is its own key. */
class CellKeyFactory(kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** Kind 4: the key of the item at an index. */
class IndexedLookup(kind: Int, private val keyOf: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}

/** Kind 0: each item takes one cell. */
class CellSpanLookup(items: List<*>, kind: Int) : (Int) -> Int {
    override fun invoke(index: Int): Int = 1
}

class CellContent(items: List<*>, context: Any?, kind: Int) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
    }
}
