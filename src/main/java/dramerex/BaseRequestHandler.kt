/*
 * Runs one ad load for a mediation request inside a traced span and under a time limit. handle
 * passes to renderAd, which registers the request and stamps its identifiers. It then runs the
 * subclass's loadAd inside withTimeout and turns a timeout into a TimeoutFailure result. Failures
 * are reported and returned, while thrown errors are marked on the span and rethrown as request
 * exceptions.
 */
package dramerex

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.AdContext
import unnamed.EmptyContext
import unnamed.KeyBuilder
import unnamed.LoadResult
import unnamed.PassThroughException
import unnamed.RequestHandler
import unnamed.TimeFormat
import java.util.concurrent.CancellationException

abstract class BaseRequestHandler(
    val request: AdRequest,
    val context: AdContext,
    val session: Session,
    val deadline: Long,
    val retryCount: Int,
    val timeoutPolicy: TimeoutPolicy,
    val adSource: AdSource,
    val placement: Placement,
    val adUnitId: String,
    val options: RequestOptions
) : RequestHandler {
    /**
     * Subclasses do the actual load; renderAd always passes false and runs it under the timeout
     * from timeoutPolicy.
     */
    abstract suspend fun loadAd(connectivity: Boolean): LoadResult

    // Feeds every value that identifies this handler, plus the given flag, into the builder.
    fun appendKey(builder: KeyBuilder, flag: Boolean): KeyBuilder {
        return builder.add(timeoutPolicy).add(adSource).add(placement)
            .add(request.component).add(request.origin).add(request.identifiers).add(request.extras)
            .add(session).add(context).add(deadline).add(flag).add(retryCount).add(options)
            .add(adUnitId)
    }

    override suspend fun handle(adUnitId: String, retryCount: Int): LoadResult {
        return renderAd(adUnitId, retryCount)
    }

    private suspend fun renderAd(adUnitId: String, retryCount: Int): LoadResult {
        // use closes the span whether the load returns or throws.
        val span = CuiTracker.startSpan(CuiName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER, EmptyContext, true)
        return span.use {
            try {
                CuiTracker.instance().register(request)
                val identifiers = request.identifiers
                // The handler's own adUnitId and the adUnitId argument given to handle are stored
                // separately, so they can differ.
                identifiers.adUnitId = this@BaseRequestHandler.adUnitId
                identifiers.requestedAdUnitId = adUnitId
                identifiers.retryCount = retryCount
                identifiers.timeoutKind = timeoutPolicy.kind
                identifiers.timeoutLabel = timeoutPolicy.label()
                val result = try {
                    val timeoutMillis = timeoutPolicy.timeoutMillis()
                    // A timeout here becomes a returned TimeoutFailure rather than a thrown
                    // exception.
                    withTimeout(timeoutMillis) { loadAd(false) }
                } catch (e: TimeoutCancellationException) {
                    val presented = TimeFormat.format(timeoutPolicy.timeoutMillis())
                    TimeoutFailure("Timed out while waiting $presented for rendering.", e)
                }
                // Failures are reported but are still returned to the caller.
                if (result is LoadFailure) {
                    FailureReporter.report(result)
                }
                result
            } catch (e: Throwable) {
                // Failures are recorded on the span and rethrown as request exceptions.
                span.markError(e)
                // PassThroughException is marked on the span but is neither logged nor wrapped.
                if (e is PassThroughException) {
                    throw e
                }
                span.logError(e)
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be matched first or it would be wrapped as a cancellation.
                when (e) {
                    is TimeoutCancellationException -> throw RequestTimeoutException(e)
                    is CancellationException -> throw RequestCancelledException(e)
                    is RequestException -> throw e
                    else -> throw UnexpectedRequestException(e)
                }
            }
        }
    }

}
