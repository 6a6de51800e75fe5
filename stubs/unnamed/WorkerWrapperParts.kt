/*
 * Stand-ins for WorkManager 2.9's worker wrapper, which the served 2.7.1 lacks (it runs its
 * workers in an older, Java wrapper): the runner of one work spec, the resolutions of a run, the
 * body that runs the worker and the transaction that stores a resolution as the spec's state
 * (SuspendTask kind 12).
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class WorkRunner(
    @JvmField val workContext: CoroutineContext,
    @JvmField val database: WorkDatabase,
    @JvmField val workSpecId: String,
    @JvmField val worker: ListenableWorker
)

sealed class WorkResolution

class WorkFinished(@JvmField val result: ListenableWorker.Result) : WorkResolution()

class WorkFailed : WorkResolution()

/** The work was stopped for the reason and is to run again. */
class WorkReset(@JvmField val reason: Int) : WorkResolution()

class WorkStoppedException(@JvmField val reason: Int) : CancellationException("Work stopped: $reason")

object WorkRunnerLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("WorkerWrapper")
}

/** Kind 9: runs the worker and waits for its result. */
class WorkerBodyTask(private val runner: WorkRunner, continuation: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = WorkFinished(runner.worker.startWork().get())
}

/** Kind 1: stores the resolution as the work spec's state; true when the work is to run again. */
class ResolutionCallable(kind: Int, private val resolution: WorkResolution, private val runner: WorkRunner) :
    Callable<Boolean> {
    override fun call(): Boolean {
        val state = when (resolution) {
            is WorkFinished -> when (resolution.result) {
                is ListenableWorker.Result.Success -> WorkInfo.State.SUCCEEDED
                is ListenableWorker.Result.Retry -> WorkInfo.State.ENQUEUED
                else -> WorkInfo.State.FAILED
            }
            is WorkFailed -> WorkInfo.State.FAILED
            is WorkReset -> WorkInfo.State.ENQUEUED
        }
        runner.database.workSpecDao().setState(state, runner.workSpecId)
        return state == WorkInfo.State.ENQUEUED
    }
}
