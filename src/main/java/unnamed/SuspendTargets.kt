package unnamed

import androidx.dynamicanimation.animation.FloatValueHolder

import com.welrovan.theme.store.ThemeLatestView

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** A job whose work SuspendTask kind 3 runs. */
interface SuspendingJob {
    suspend fun execute()
}

/** A block that runs with its owner (SuspendTask kind 8). */
class ScheduledBlock(@JvmField val block: suspend (ScheduledBlock) -> Any?)

/** A source that loads its content again (SuspendTask kind 10). */
interface RefreshableSource {
    fun refresh()
}

/** Waits until its owner's connection is ready (SuspendTask kind 13). */
class ConnectionWaiter(@JvmField val owner: Owner) {
    class Owner {
        @JvmField val readySignal = CompletableDeferred<Unit>()
    }
}

/** A panel that springs back to its place by its offset (SuspendTask kind 5). */
class AnimatedPanel {
    @JvmField val offset = FloatValueHolder()
}

/**
 * Shows loaded content in its view, on the thread it runs on. Only kind 6 is asked for: the latest
 * themes that SuspendTask kind 9 loaded.
 */
class ViewUpdateTask(
    private val view: ThemeLatestView,
    private val themes: List<*>,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.showThemes(themes)
    }
}
