package unnamed

/** The outcome of a load: its value, or the exception when it failed. */
sealed class LoadResult(@JvmField val value: Any?, @JvmField val exception: Exception?)

/** A load that brought its data. */
class LoadSuccess(val data: Any?) : LoadResult(data, null)

/** A load that failed, or that brought nothing (an ad request with no ad). */
open class LoadFailure(message: String, cause: Throwable?) : LoadResult(null, Exception(message, cause))
