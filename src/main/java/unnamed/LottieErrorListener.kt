package unnamed

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.welrovan.cmnwidgetsdk.ComposeWidgetView
import com.welrovan.cmnwidgetsdk.bean.ViewInfo

/**
 * Handles a Lottie layer whose file in the widget's folder failed to load: the view tries the
 * assets next.
 */
class LottieErrorListener(
    private val view: ComposeWidgetView,
    private val lottie: LottieAnimationView,
    private val info: ViewInfo,
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        ComposeWidgetView.onLottieLoadFailed(view, lottie, info, result)
    }
}
