package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.LiveValue
import unnamed.Logger
import unnamed.Logs

/**
 *
 * 注意：View系组件
 */
@Keep                                          // 防止该类被删除
@SuppressLint("DiscouragedApi", "PrivateApi")  // 忽略特定Lint警告
open class ComposeWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val TAG: String = "ComposeWidgetView"

    var widgetType: String? = null
        private set

    @JvmField
    var widgetCategory: String? = null

    @JvmField
    var widgetId: Int = 0

    /** Lottie 全部加载完成时的回调 */
    private var lottieLoadCallback: (() -> Unit)? = null

    private var mClockFreeStyleBean: ClockFreeStyleBean? = null

    private var pendingLottieCount: Int = 0

    @Keep
    data class SpanInfo(val spanX: Int, val spanY: Int)

    private var spanXCell = 0f

    private var spanYCell = 0f

    private val _spanLiveData: LiveValue<SpanInfo> = LiveValue<SpanInfo>()

    /**
     * 切换小部件类型，并重新解析对应的配置
     */
    fun updateType(widgetType: String) {
        this.widgetType = widgetType

        val sharedPref = context.getSharedPreferences(
            "widget_cfg_pref_name",
            Context.MODE_PRIVATE
        )
        val categoryKey = "pref_widget_category_$widgetId"
        // A missing key yields "", not null.
        val category = sharedPref.getString(categoryKey, "")!!

        val logger = Logs.logger
        logger.tag("测试")
        Logger.log()
        this.widgetCategory = category
        logger.tag(TAG)
        Logger.log()
        val cfg = getLayerCfg(widgetType)

        // A config that fails to parse is swallowed here, leaving the previous bean and span
        // values in place. Parsing and rendering below still run.
        runCatching {
            val bean = Gson().fromJson(
                cfg, object : TypeToken<ClockFreeStyleBean>() {}
            ).also {
                // Span counts become cell sizes, e.g. span_x 4 gives 60f.
                spanXCell = it.span_x * 15f
                spanYCell = it.span_y * 15f
            }

            // 尺寸信息变更
            SpanInfo(spanX = bean.span_x, spanY = bean.span_y)
                .let {
                    // Data class equality means an unchanged span is only logged and never
                    // republished.
                    if (_spanLiveData.current() == it) {
                        logger.tag(TAG)
                        it.toString()
                        Logger.log()
                    } else {
                        logger.tag(TAG)
                        it.toString()
                        Logger.log()
                        _spanLiveData.publish(it)
                    }
                }

            mClockFreeStyleBean = bean
        }

        parseCfg()

        requestLayout()
        post { renders() }
    }

    /**
     * 等待所有 Lottie 动画加载完成
     * @param beSpuriousTimeout 超时时间, 单位毫秒
     * @return true: 加载完成, false: 超时或等待被中断
     */
    @JvmOverloads
    fun waitForLottieLoaded(beSpuriousTimeout: Long = 0): Boolean {
        // A count of zero or below means nothing is loading, so no latch is needed.
        if (pendingLottieCount <= 0) return true

        val latch = CountDownLatch(1)
        lottieLoadCallback = { latch.countDown() }
        return try {
            // A timeout of 0 (the default) does not wait: with loads still pending, the fresh
            // latch is not yet released, so this returns false at once.
            latch.await(beSpuriousTimeout, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Log.e(TAG, "waitForLottieLoaded: 等待被中断")
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt()
            false
        }
    }
}
