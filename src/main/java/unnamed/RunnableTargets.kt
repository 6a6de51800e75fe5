package unnamed

import android.graphics.Point
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseArray
import android.view.View

import java.util.concurrent.atomic.AtomicBoolean

/** Takes a request with its result (TaskRunnable2 kind 0 hands it EmptyResult). */
interface StateDispatcher {
    fun dispatch(request: DispatchRequest, result: Any)
}

interface DispatchRequest

/** The result of a request that has none. */
object EmptyResult

/**
 * Binds the view registered under viewId in VIEWS to a client's callback: a tap on the view, or
 * autoRun once the callback came (TaskRunnable2 kind 1), sends the callback's message to the client.
 */
class CallbackViewBinder(@JvmField val viewId: Int, @JvmField val autoRun: Boolean, @JvmField var client: Messenger?) {
    @JvmField val pending = AtomicBoolean()
    @JvmField var callbackMessage: Message? = null

    fun bindView(view: View) {
        view.setOnClickListener { perform() }
    }

    fun perform() {
        callbackMessage?.let {
            try {
                client?.send(Message.obtain(it))
            } catch (e: RemoteException) {
                // The client is gone; there is no one left to tell.
            }
        }
    }

    companion object {
        @JvmField val VIEWS = SparseArray<View>()
    }
}

/** Listeners told of each change, under the registry's lock (TaskRunnable2 kind 2). */
class ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<ChangeListener>()
}

class ChangeEvent

interface ChangeListener {
    fun onChanged(event: ChangeEvent, fromUser: Boolean)
}

interface PointReceiver {
    fun onPoint(point: Point)
}

/** Released once the task it guards has run (TaskRunnable2 kind 8). */
interface TaskLatch {
    fun release()
}

class SuccessResult

interface SuccessListener {
    fun onSuccess(result: SuccessResult)
}

/** A callback run when its time has come (TaskRunnable3 kind 16). */
fun interface ScheduledCallback {
    fun invoke()
}

/** Brings what it shows up to date (TaskRunnable3 kind 15). */
fun interface PendingUpdater {
    fun update()
}

/** Told when the time or the time zone changed (TaskRunnable3 kind 13). */
fun interface TimeChangeListener {
    fun onTimeChange()
}

/** Loads its content again once a delay has passed (TaskRunnable3 kind 2). */
fun interface DelayedRefresher {
    fun refresh()
}

/** A view of colour groups that shows the current one (TaskRunnable3 kind 1). */
fun interface ColorGroupView {
    fun applyColorGroup()
}
