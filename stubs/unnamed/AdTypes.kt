/* Stand-in for the Google Mobile Ads SDK's types that the program's ad copies name in this package; see dramerex/AdStandIn.kt. */
package unnamed

import kotlin.time.Duration.Companion.milliseconds

/** Where an ad is asked for. */
class AdContext(val screen: String)

/** Puts a request's identifying values together into a key. */
class KeyBuilder {
    private val parts = ArrayList<Any?>()

    fun add(value: Any?): KeyBuilder = apply { parts.add(value) }
}

/** An error that a request passes on as it is. */
class PassThroughException(message: String) : RuntimeException(message)

/** A failed signal of an ad. */
class SignalFailure(message: String) : Exception(message)

/** An error that is passed on before it is reported. */
class UnreportedError(message: String) : Exception(message)

object TimeFormat {
    /** A duration as Kotlin writes it: "5s", "1.5s", "250ms". */
    @JvmStatic
    fun format(millis: Long): String = millis.milliseconds.toString()
}
