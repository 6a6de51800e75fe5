package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context of work that belongs to no particular scope: an empty coroutine context. */
object EmptyContext : CoroutineContext by EmptyCoroutineContext {
    override fun toString() = "EmptyContext"
}
