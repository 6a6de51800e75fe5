package unnamed

import android.app.Activity
import android.content.Context

/** Tracks activities' window layouts for their consumers. */
interface WindowTracker {
    fun attach(context: Context, config: ConfigHolder?, consumer: ResultConsumer)

    fun detach(consumer: ResultConsumer)
}

/** A window host as ActivityWindowTracker holds it. */
interface WindowHostRef

/** An activity's window layout: the display features (folds, hinges) across its window. */
class WindowResult(@JvmField val displayFeatures: List<Any?>)

/** One attach call: the activity, its consumer and the layout last delivered to it. */
class ActivityEntry(@JvmField val activity: Activity, @JvmField val config: ConfigHolder?, @JvmField val consumer: ResultConsumer) {
    @JvmField var result: WindowResult? = null
}
