/*
 * Runs one of fourteen suspending bodies, chosen by a kind fixed at construction. These bodies run
 * workers and jobs, drain a flow, snap a list to an item, animate a panel, and load themes,
 * widgets or background-work results. Every branch ignores the scope argument and reads only the
 * captured target, plus the stored index for kind 4. Branches that move to another dispatcher use
 * withContext or coroutineScope, so the caller stays suspended until the inner work is done. Most
 * branches return Unit, while kinds 1, 7 and 12 pass the inner result back to the caller.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.Logger

import com.iconlib.edit.studio.MainActivity
import com.welrovan.os14.launcher.LauncherApplication
import com.welrovan.os14.launcher.widget.XLauncherBuiltinWidgetProvider
import com.welrovan.theme.store.ThemeLatestView
import com.welrovan.theme.widget.model.WidgetEntry
import com.welrovan.theme.widget.model.WidgetListPayload

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, and callers choose a kind through the two public
 * constructors.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val target: Any?,
    private val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 4, the only branch that reads index.
     */
    constructor(state: ListScrollState, index: Int) : this(4, state, index)

    /**
     * index is 0 here, and every branch other than 4 ignores it.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                try {
                    (target as suspend () -> Any?).invoke()
                } catch (e: Exception) {
                    // Failures of the action are ignored.
                }
                kotlin.Unit
            }
            1 -> {
                (target as CoroutineWorker).doWork()
            }
            2 -> {
                (target as Flow<*>).collect()
                kotlin.Unit
            }
            3 -> {
                (target as SuspendingJob).execute()
                kotlin.Unit
            }
            4 -> {
                // Jump straight to the item at [index] with no scroll offset.
                val state = target as ListScrollState
                val position = state.scrollPosition
                // The item animator is reset only when the requested position differs from the
                // current one. For example, a list at index 5 with offset 0 asked for index 5
                // skips the reset, while offset 12 or index 6 triggers it.
                if (position.indexState.readInt() != index || position.offsetState.readInt() != 0) {
                    state.itemAnimator.reset()
                }
                position.requestPosition(index, 0)
                position.anchorKey = null
                // When no remeasurement is attached, the position is only recorded, and nothing is
                // measured now.
                state.remeasurement?.remeasure()
                kotlin.Unit
            }
            5 -> {
                FloatInterpolator.animateTo((target as AnimatedPanel).offset, 0.0f, ThemeColorUtils.animationSpec(1, 0.5f))
                kotlin.Unit
            }
            6 -> {
                coroutineScope(IconPackLoadCoroutine(target as MainActivity, null, 0) as suspend CoroutineScope.() -> Any?)
                kotlin.Unit
            }
            7 -> {
                // Waits 16 ms, then passes the callback a nanosecond clock reading taken after the
                // wait, and returns whatever the callback returns.
                delay(16L)
                (target as (Any?) -> Any?).invoke(System.nanoTime())
            }
            8 -> {
                val owner = target as ScheduledBlock
                // The block receives its own owner as the argument.
                owner.block.invoke(owner)
                kotlin.Unit
            }
            9 -> {
                val g = target as ThemeLatestView
                // A failed load turns into an empty list, so the Main-thread update below still
                // runs and the view is still refreshed.
                val themes = try {
                    ThemeLatestView.loadLatestThemes(g)
                } catch (ex: Exception) {
                    emptyList()
                }
                withContext(Dispatchers.Main, ViewUpdateTask(g, themes, null, 6))
                kotlin.Unit
            }
            10 -> {
                (target as RefreshableSource).refresh()
                kotlin.Unit
            }
            11 -> {
                val viewModel = target as WidgetPickerViewModel
                // Success is judged by exceptionOrNull, so the getOrThrow that follows cannot
                // throw.
                val outcome = viewModel.repository.fetchWidgets()
                val value = if (outcome.exceptionOrNull() == null) {
                    val widgetPayload = outcome.getOrThrow()
                    val widgetEntries = buildList {
                        var builtinEntries: List<WidgetListItem>? = null
                        // Built-in widgets are only queried when the application context exists,
                        // and otherwise the clock fallback is used.
                        if (LauncherApplication.getContext() != null) {
                            builtinEntries = XLauncherBuiltinWidgetProvider.builtinWidgets()?.map { info ->
                                WidgetListItem(
                                    WidgetEntry(info.widgetType, info.widgetName).apply {
                                        downloadUrl = info.downloadUrl
                                        spanX = info.spanX
                                        spanY = info.spanY
                                        category = info.category
                                    }
                                )
                            }
                        }
                        // Without built-in widgets the internal clock widgets are offered instead.
                        if (builtinEntries == null || builtinEntries.isEmpty()) {
                            builtinEntries = listOf(
                                ObjectEquality.clockWidget(4, "flow_internal_clock_widget_1"),
                                ObjectEquality.clockWidget(2, "flow_internal_clock_widget_2"),
                                ObjectEquality.clockWidget(4, "flow_internal_clock_widget_3"),
                                ObjectEquality.clockWidget(2, "flow_internal_clock_widget_4")
                            ).map { key ->
                                WidgetListItem(key)
                            }
                        }
                        // Built-in or clock entries always come first, followed by the fetched
                        // widgets. For example, four clock entries and ten fetched widgets give
                        // fourteen items with the clocks at positions 0 to 3.
                        for (item in builtinEntries) {
                            add(item)
                        }
                        for (entry in widgetPayload.widgets) {
                            add(WidgetListItem(entry))
                        }
                    }
                    WidgetsLoaded(widgetEntries, widgetPayload.version)
                } else {
                    WidgetsFailed()
                }
                // uiState is written exactly once per run, holding either the loaded list with its
                // version or a failure marker.
                viewModel.uiState.value = value
                kotlin.Unit
            }
            12 -> {
                // Turns the worker's outcome into a resolution and stores it in one transaction.
                val selected = target as WorkRunner
                // The catch clauses are tried in order. A WorkStoppedException becomes a reset
                // carrying its reason, a cancellation becomes a failure without logging, and any
                // other throwable is logged and also becomes a failure.
                val resolution: WorkResolution = try {
                    withContext(selected.workContext, WorkerBodyTask(selected, null, 9)) as WorkResolution
                } catch (e: WorkStoppedException) {
                    WorkReset(e.reason)
                } catch (e: CancellationException) {
                    WorkFailed()
                } catch (e: Throwable) {
                    Logger.get().error(WorkRunnerLog.TAG, "Unexpected error in WorkerWrapper", e)
                    WorkFailed()
                }
                // The resolution is written inside a database transaction, and the transaction's
                // result is what this branch returns.
                selected.database.runInTransaction(ResolutionCallable(1, resolution, selected))
            }
            else -> {
                (target as ConnectionWaiter).owner.readySignal.await()
                kotlin.Unit
            }
        }
    }
}
