/*
 * Stand-in for the Google Mobile Ads SDK, under the (obfuscated) names that the program's copies
 * of its parts use, and for the rewarded ad. It reaches no ad network (NoAdNetwork): every
 * request ends with no ad, which the request handler reports as a failed load, the SDK's load
 * steps (f5, gz2, my2) as a failed pending value and the rewarded ad as one that did not show.
 */
package dramerex

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.AdContext
import unnamed.EmptyContext
import unnamed.PendingValue
import unnamed.RewardAdListener
import unnamed.SignalFailure
import java.io.Closeable
import java.util.concurrent.CancellationException

typealias LoadSuccess = unnamed.LoadSuccess
typealias LoadFailure = unnamed.LoadFailure
typealias CuiName = jr0
typealias CuiTracker = e43

/** The names of the SDK's traced steps. */
enum class jr0 { CUI_NAME_NATIVE_AD_SIGNAL, CUI_NAME_ADREQUEST_MEDIATION_ADAPTER }

/** A traced step: it records the error it ended with and logs it. */
class r33(val name: jr0) : Closeable {
    var error: Throwable? = null

    fun a(e: Throwable) {
        error = e
    }

    fun b(e: Throwable) {
        Log.w("Ads", "$name failed", e)
    }

    fun markError(e: Throwable) = a(e)

    fun logError(e: Throwable) = b(e)

    override fun close() {
        e43.b().a = null
    }
}

/** The step being traced on this thread. */
class CurrentTrace {
    @JvmField
    var a: r33? = null
}

/** The tracer of the SDK's steps. */
object e43 {
    private val current = ThreadLocal.withInitial { CurrentTrace() }

    @JvmStatic
    fun b(): CurrentTrace = current.get()!!

    /** Starts a traced step, nested in the current one or not. */
    @JvmStatic
    fun a(name: jr0, context: EmptyContext, nested: Boolean): r33 = r33(name).also { b().a = it }

    fun startSpan(name: jr0, context: EmptyContext, nested: Boolean): r33 = a(name, context, nested)

    fun instance(): e43 = this

    /** Requests are traced by the SDK's server, which the stand-in does not reach. */
    fun register(request: AdRequest) {
    }
}

/** The scope a root trace belongs to. */
class g43

/** The tracer of an ad load. */
class ll2 {
    companion object {
        @JvmStatic
        fun a(tracer: ll2, name: jr0, context: EmptyContext, scope: g43): r33 = e43.a(name, context, false)
    }
}

/** The assets of a native ad, as its signal reads them. */
interface to1 {
    fun a(frame: FrameLayout, scaleType: ImageView.ScaleType, views: Map<*, *>): Any?
    fun c(frame: FrameLayout): Any?
    fun b(frame: FrameLayout): Any?
    fun a(frame: FrameLayout): Any?
    fun a(): Any?
}

/** The signal of a native ad: what its assets gave. */
class po1(val media: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?)

/** A numbered key of an ad request's signals. */
interface pr0 {
    fun getNumber(): Int
}

/** A token of an ad request's signals. */
class tv2(@JvmField val a: Any?)

/** The SDK's errors: uq0 and its wraps of a signal failure, a cancellation and anything else. */
open class uq0(cause: Throwable?) : RuntimeException(cause)
class yr0(cause: SignalFailure) : uq0(cause)
class vp0(cause: CancellationException) : uq0(cause)
class cq0(cause: Throwable) : uq0(cause)

/** Null checks. */
object p51 {
    @JvmStatic
    fun a(value: Any?): Any = value ?: throw NullPointerException()
}

/** The SDK's list, which can make room for more elements. */
class ta2 : ArrayList<Any?>() {
    fun b(minCapacity: Int) = ensureCapacity(minCapacity)
}

/** Runs the SDK's refresh tasks: none while no ad view is shown. */
object n53 {
    @JvmField
    var i: Handler? = null
    @JvmField
    val j = Runnable { }
    @JvmField
    val k = Runnable { }
}

/** Builds an ad source's settings. */
class rp0
open class pp0(val builder: rp0)

/** What an ad request is: who asks, from where, for which unit, with what extras. */
class AdRequest(val component: String, val origin: String, val extras: Map<String, String>) {
    val identifiers = AdIdentifiers()
}

class AdIdentifiers {
    var adUnitId: String? = null
    var requestedAdUnitId: String? = null
    var retryCount = 0
    var timeoutKind = 0
    var timeoutLabel: String? = null
}

class Session(val id: String)
class AdSource(val name: String)
class Placement(val name: String)
class RequestOptions

/** How long a request may take. */
class TimeoutPolicy(val kind: Int, private val millis: Long) {
    fun label() = "timeout$kind"
    fun timeoutMillis() = millis
}

class TimeoutFailure(message: String, cause: Throwable) : LoadFailure(message, cause)

/** Keeps the failed loads. */
object FailureReporter {
    val failures = ArrayList<LoadFailure>()

    fun report(failure: LoadFailure) {
        synchronized(failures) { failures.add(failure) }
    }
}

open class RequestException(cause: Throwable?) : Exception(cause)
class RequestTimeoutException(cause: Throwable) : RequestException(cause)
class RequestCancelledException(cause: Throwable) : RequestException(cause)
class UnexpectedRequestException(cause: Throwable) : RequestException(cause)

/** Maps a successful load's data. */
class MappingFlow(val transform: (Any?) -> Any?)

/** The ad network, which the stand-in does not reach: whatever is asked of it brings no ad. */
object NoAdNetwork {
    const val NO_AD = "No ad to show."

    /** A load of an ad or of its signals, ended as the network ends it: failed, with no ad. */
    @JvmStatic
    fun load(): PendingValue = PendingValue().apply { fail(IllegalStateException(NO_AD)) }

    /**
     * Shows a loaded rewarded ad, telling the listener of its reward and closing; no ad loads,
     * so nothing shows, the listener hears nothing and the answer is false.
     */
    @JvmStatic
    fun showRewardAd(activity: Activity, listener: RewardAdListener) = false
}

/** The only ad source there is: it answers as the network does, with no ad. */
class NoFillRequestHandler(
    request: AdRequest, context: AdContext, session: Session, deadline: Long, retryCount: Int,
    timeoutPolicy: TimeoutPolicy, adSource: AdSource, placement: Placement, adUnitId: String, options: RequestOptions
) : BaseRequestHandler(request, context, session, deadline, retryCount, timeoutPolicy, adSource, placement, adUnitId, options) {
    override suspend fun loadAd(connectivity: Boolean) = LoadFailure(NoAdNetwork.NO_AD, null)

    override fun isReady() = false
}
