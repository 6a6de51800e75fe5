package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.media.session.MediaController
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.graphics.toColorInt
import com.airbnb.lottie.LottieAnimationView
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.bean.ViewPosition
import com.lib.request.PrefUtils
import java.io.File
import java.util.ArrayList
import unnamed.AppConstants
import unnamed.CollectionOps
import unnamed.ColorBlendUtils
import unnamed.ColorGroup
import unnamed.ColorUtils
import unnamed.FreeStyleHolder
import unnamed.LogTree
import unnamed.Logger
import unnamed.PanelWidgetRegion
import unnamed.PhotoMaskTask
import unnamed.ShortcutInfo
import unnamed.SpanLiveData
import unnamed.TaskRunner
import unnamed.Ticker
import unnamed.ThemeColorUtils
import unnamed.TodayCellInfo
import unnamed.WidgetApplyCallback
import unnamed.WidgetApplyHub
import unnamed.WidgetApplyObserver

/**
 * A null context throws at construction.
 */
@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView @JvmOverloads constructor(
    mCtx: Context?,
) : FrameLayout(mCtx!!) {
    @JvmField
    public val TAG: String
    public var mClockFreeStyleBean: ClockFreeStyleBean? = null
    public lateinit var mWidgetContainer: FrameLayout
    @JvmField
    public var mShouldRunTicker: Boolean = false
    private val mTicker: Ticker
    public var freeStyleWidgetView: FreeStyleHolder? = null
    private var simpleCalendar1Days: ArrayList<TextView>? = null
    private var simpleCalendar1DayInfo: ViewInfo? = null
    public var galleryView: ImageView? = null
    public var batteryClipView: ImageView? = null
    public var batteryTextView: TextView? = null
    public var mediaController: MediaController? = null
    public var songTv: TextView? = null
    public var singerTv: TextView? = null
    public var musicButton: ImageView? = null
    public open var wallpaperColor: Int? = null
    private var colorGroup: ColorGroup? = null

    public var totalStorage: Long = 0
    public var usedStorage: Long = 0

    /**
     * spanXCell and spanYCell are the divisors that turn cell positions into pixels in
     * collectPanelWidgetRegions.
     */
    public var spanXCell: Float = 0.0f
    public var spanYCell: Float = 0.0f
    public var widgetType: String? = null
    @JvmField
    public var widgetCategory: String? = null

    /**
     * When this is set, getColorByRole blends primary and secondary with the wallpaper colour.
     */
    private var isTransparentBg: Boolean = false
    private var isWeatherWidget2Registered: Boolean = false
    private val shortcutInfoList: ArrayList<ShortcutInfo> = ArrayList()
    private val panelWidgetRegionList: ArrayList<PanelWidgetRegion> = ArrayList()

    public var tempCfg: String? = null

    public var widgetApplyObserver: WidgetApplyObserver? = null

    /**
     * collectPanelWidgetRegions reads this list to find tagged children.
     */
    private var childs: ArrayList<View>
    public val cacheBgDir: String
    public var changeBgs: List<Bitmap>
    public var autoApplyThemeWidgetEvent: Boolean = false

    public var refreshView: ImageView? = null

    private val weatherUpdateReceiver: BroadcastReceiver
    private val batteryReceiver: BroadcastReceiver


    public fun applyCalendarSpacing(
        width: Int,
        height: Int,
    ) {
        // Nothing to lay out until the row has a real height and the day views exist.
        if (height <= 0 || simpleCalendar1Days == null) {
            return
        }

        // The gap above each day is a share of the row height: 5% for the Itim font, 10%
        // otherwise. With a height of 200 that is 10 px or 20 px.
        val spaceRatio =
            if (simpleCalendar1DayInfo != null &&
                simpleCalendar1DayInfo!!.text_font != null &&
                simpleCalendar1DayInfo!!.text_font.equals("Itim", ignoreCase = true)
            ) {
                0.05f
            } else {
                0.1f
            }
        val spaceBetweenItems = (height * spaceRatio).toInt()
        for (itx in simpleCalendar1Days!!) {
            // Each day view must sit in a LinearLayout, or this cast throws ClassCastException.
            val lpx = itx.layoutParams as LinearLayout.LayoutParams
            lpx.topMargin = spaceBetweenItems
            itx.layoutParams = lpx
        }
    }


    private val todayCellInfoList: MutableList<TodayCellInfo?>? = ArrayList()

    public fun applyTodayCircleBackground() {
        // The list is a one-shot queue: every entry is consumed, and then cleared at the end.
        // Cells skipped below are dropped too and are not retried.
        if (todayCellInfoList!!.isEmpty()) return


        for (info in todayCellInfoList) {
            val textColorStr: String? = info!!.textColor
            val dayView: TextView? = info.dayView
            val container: View? = info.container
            var size: Int = dayView!!.measuredWidth
            val ratio: Float = info.ratio
            var colW: Int = size
            var availH: Int
            // If the day view is not measured yet, the container's size is used instead. The cell
            // width is a seventh of the container, and the height is 80% of it divided by ratio.
            // For example, a 700x400 container with ratio 5 gives colW 100 and availH 64.
            if (size <= 0 || (dayView!!.measuredHeight.also { size = it }) <= 0) {
                colW = container!!.measuredWidth
                size = container!!.measuredHeight
                if (colW <= 0 || size <= 0) continue


                //单个日期格子的宽度
                colW = colW / 7
                //单个日期格子的高度 包含日期和星期几
                availH = (size * 0.8f / ratio).toInt()
            } else {
                availH = size
            }

            // A cell with no usable size gets no circle.
            if (colW <= 0 || availH <= 0) continue


            // new circle with smaller size
            val circle: GradientDrawable? = GradientDrawable()
            circle!!.setShape(GradientDrawable.OVAL)
            try {
                // A null or unparsable background colour falls back to a transparent circle
                // instead of failing.
                circle.setColor(info.backgroundColor!!.toColorInt())
            } catch (e: Exception) {
                circle.setColor(Color.TRANSPARENT)
            }
            val covered: Float = 0.9f

            // The circle spans 90% of the cell height and is centred by equal insets. With colW
            // 100 and availH 64, that gives diameter 57, hInset 21 and vInset 3. Insets are
            // clamped at 0 when the circle is wider than the column.
            val diameter: Int = (availH * covered).toInt()
            var hInset: Int = (colW - diameter) / 2
            var vInset: Int = (availH - diameter) / 2
            if (hInset < 0) hInset = 0
            if (vInset < 0) vInset = 0
            val inset: InsetDrawable? = InsetDrawable(circle, hInset, vInset, hInset, vInset)
            var ld: Drawable
            // Any existing background stays under the circle.
            if (info.background != null) {
                ld = LayerDrawable(arrayOf<Drawable?>(info.background, inset))
            } else {
                ld = LayerDrawable(arrayOf<Drawable?>(inset))
            }
            dayView.setBackground(ld)
            dayView.setGravity(Gravity.CENTER)
            dayView.setPadding(0, 0, 0, 0)

            // An empty colour string keeps the current text colour. An invalid one is ignored.
            if (!textColorStr!!.isEmpty()) {
                try {
                    dayView.setTextColor(textColorStr.toColorInt())
                } catch (t: Throwable) {
                }
            }
        }

        // Clearing here means a later call does nothing until new entries are queued.
        todayCellInfoList.clear()
    }


    public val spanLiveData: SpanLiveData = SpanLiveData()


    /**
     * 根据角色名获取颜色
     * @param role 颜色角色名
     * @param defaultValue 默认值
     * @return 颜色值；透明背景下 primary 与 secondary 会与壁纸颜色混合，混合失败则返回原颜色
     */
    public open fun getColorByRole(role: String, defaultValue: Int): Int {
        val base = ColorUtils.getColor(colorGroup, role, defaultValue)
        val tree = Logger.tree
        tree.tag(TAG)
        LogTree.debug()

        // The open property is read once into a local, so the null check and the blend see the
        // same value.
        val wallpaperColor: Int? = wallpaperColor
        if (wallpaperColor != null) {
            if (isTransparentBg && ((role == "primary") || (role == "secondary"))) {
                try {
                    val finalColor: Int = ColorBlendUtils.blendColors(base, wallpaperColor)
                    tree.tag(TAG)
                    LogTree.debug()
                    return finalColor
                } catch (ignored: Throwable) {
                    return base
                }
            }
        }
        return base
    }


    public fun getFileInResCompat(context: Context, fileName: String): File {
        // A file in the widget's category takes precedence when it exists. Otherwise the shared
        // resource file is used.
        if (widgetCategory != null && !widgetCategory!!.isEmpty()) {
            val file = PrefUtils.getCategoryFile(context, widgetCategory!!, fileName)
            if (file.exists()) {
                return file
            }
        }
        return PrefUtils.getResFile(context, fileName)
    }

    /**
     * 应用图片蒙版效果
     * @param targetImageView 要应用蒙版的目标图片视图
     * @param imageUri 要处理的图片URI
     * @param bottomImage 底层图片资源
     * @param topImage 顶层图片资源
     * @param maskTemp 蒙版模板文件路径
     */
    public fun applyPhotoMask(targetImageView: ImageView, imageUri: Uri, bottomImage: Bitmap?, topImage: Bitmap?, maskTemp: String) {
        TaskRunner.execute(PhotoMaskTask(this, imageUri, bottomImage, topImage, maskTemp, targetImageView))
    }

    public val allLottieViews: List<LottieAnimationView>
        /**
         * 获取所有 Lottie 视图
         *
         * @return Lottie 视图列表
         */
        get() {
            // A fresh list is built on every read.
            val lottieViews: ArrayList<LottieAnimationView> = ArrayList<LottieAnimationView>()
            collectLottieViews(this, lottieViews)
            return lottieViews
        }

    public val title: String
        /**
         * 返回组件应显示的标题。
         */
        get() = ""


    public fun getPanelWidgetRegionList(): List<PanelWidgetRegion> {
        // This returns the live backing list, not a copy. It is emptied and refilled by
        // collectPanelWidgetRegions.
        return panelWidgetRegionList
    }

    public fun getShortcutInfoList(): List<ShortcutInfo> {
        return shortcutInfoList
    }

    public fun clearPanelWidgetRegionList() {
        panelWidgetRegionList.clear()
    }

    public fun clearShortcutInfoList() {
        shortcutInfoList.clear()
    }

    /**
     * The list is rebuilt from scratch on each call. Positions are in cells and are scaled by
     * parent size over span. With parentWidth 400, spanXCell 4, x 1 and width 2, that gives left
     * 100 and right 300.
     */
    public fun collectPanelWidgetRegions(parentWidth: Int, parentHeight: Int) {
        clearPanelWidgetRegionList()
        for (child in childs) {
            val tag = child.getTag()
            if (tag is ClockFreeStyleLayerBean) {
                val bean: ClockFreeStyleLayerBean = tag
                val type: String? = bean.type
                val position: ViewPosition? = bean.position

                // Only children tagged with a ClockFreeStyleLayerBean or a ViewInfo add regions.
                // Other types in this when add none.
                when (type) {
                    "custom_text_clock_1" -> {
                        val viewList: MutableList<ViewInfo?>? = bean.views
                        if (viewList != null) {
                            for (vi in viewList) {
                                // The views list must not hold nulls, or this throws.
                                val vfPos: ViewPosition? = vi!!.position
                                if (vfPos != null && vfPos.width > 0 && vfPos.height > 0) {
                                    val left: Float = parentWidth.toFloat() / spanXCell * vfPos.x
                                    val top: Float = parentHeight.toFloat() / spanYCell * vfPos.y
                                    val right: Float = left + (parentWidth.toFloat() / spanXCell * vfPos.width)
                                    val bottom: Float = top + (parentHeight.toFloat() / spanYCell * vfPos.height)
                                    val region = PanelWidgetRegion(
                                        "custom_text_clock_1",
                                        vi,
                                        left,
                                        top,
                                        right,
                                        bottom,
                                    )
                                    panelWidgetRegionList.add(region)
                                } else if (vfPos != null && vfPos.x >= 0 && vfPos.y >= 0) {
                                    // 没有宽高时用子视图的测量尺寸
                                    val vfView = findViewByViewInfo(child as ViewGroup, vi)
                                    // If the child view cannot be found or is unmeasured, no
                                    // region is added for it.
                                    if (vfView == null || vfView.getMeasuredWidth() <= 0 || vfView.getMeasuredHeight() <= 0) {
                                        continue
                                    }
                                    val left: Float = parentWidth.toFloat() / spanXCell * vfPos.x
                                    val top: Float = parentHeight.toFloat() / spanYCell * vfPos.y
                                    val right: Float = left + vfView.getMeasuredWidth()
                                    val bottom: Float = top + vfView.getMeasuredHeight()
                                    val region = PanelWidgetRegion(
                                        "custom_text_clock_1",
                                        vi,
                                        left,
                                        top,
                                        right,
                                        bottom,
                                    )
                                    panelWidgetRegionList.add(region)
                                }
                            }
                        }
                    }


                    "simple_calendar_1_type", "complete_calendar_1_type" -> {
                        if (position != null && position.width > 0 && position.height > 0) {
                            val left: Float = parentWidth.toFloat() / spanXCell * position.x
                            val top: Float = parentHeight.toFloat() / spanYCell * position.y
                            val right: Float = left + (parentWidth.toFloat() / spanXCell * position.width)
                            val bottom: Float = top + (parentHeight.toFloat() / spanYCell * position.height)
                            val region: PanelWidgetRegion = PanelWidgetRegion(
                                type,
                                null,
                                left,
                                top,
                                right,
                                bottom,
                            )
                            panelWidgetRegionList.add(region)
                        }
                    }

                    "countdown_widget_1" -> {
                        // 收集倒计时组件中的各个子控件区域
                        collectCountdownWidgetRegions(child, type, bean, parentWidth, parentHeight)
                    }

                    "battery_widget_1" -> {
                        // 收集电量组件中的各个子控件区域
                        collectBatteryWidgetRegions(child, type, parentWidth, parentHeight)
                    }
                }
            } else if (tag is ViewInfo) {
                val vi: ViewInfo = tag
                // Only the ViewInfo whose text is "ram_size" becomes a click region.
                if ("ram_size" == vi.text) {
                    val pos: ViewPosition? = vi.position
                    if (pos != null && pos.width > 0 && pos.height > 0) {
                        val left: Float = parentWidth.toFloat() / spanXCell * pos.x
                        val top: Float = parentHeight.toFloat() / spanYCell * pos.y
                        val right: Float = left + (parentWidth.toFloat() / spanXCell * pos.width)
                        val bottom: Float = top + (parentHeight.toFloat() / spanYCell * pos.height)
                        val region: PanelWidgetRegion = PanelWidgetRegion(
                            "ram_size",
                            vi,
                            left,
                            top,
                            right,
                            bottom,
                        )
                        panelWidgetRegionList.add(region)
                    } else if (pos != null && pos.x >= 0 && pos.y >= 0) {
                        val left: Float = parentWidth.toFloat() / spanXCell * pos.x
                        val top: Float = parentHeight.toFloat() / spanYCell * pos.y
                        val right: Float = left + (parentWidth.toFloat() / spanXCell * pos.width)
                        val bottom: Float = top + (parentHeight.toFloat() / spanYCell * pos.height)
                        val region: PanelWidgetRegion = PanelWidgetRegion(
                            "ram_size",
                            vi,
                            left,
                            top,
                            right,
                            bottom,
                        )
                        panelWidgetRegionList.add(region)
                    }
                }
            }
        }
    }


    public fun handlePanelWidgetClick(clickX: Float, clickY: Float) {
        val matched: MutableList<PanelWidgetRegion> = ArrayList()
        for (r in panelWidgetRegionList) {
            // Edges count as inside, so a click on a shared border matches both regions.
            if (clickX >= r.left && clickX <= r.right && clickY >= r.top && clickY <= r.bottom) {
                matched.add(r)
            }
        }
        // Nothing hit means no action. Among overlapping regions of equal area, the one collected
        // first wins, because minByOrNull keeps the first minimum.
        if (matched.isEmpty()) return

        // 多个区域重叠时取面积最小的那个
        val top: PanelWidgetRegion =
            matched.minByOrNull { r: PanelWidgetRegion -> (r.right - r.left) * (r.bottom - r.top) } ?: return

        when (top.type) {
            "custom_text_clock_1" -> if (isSpecialTextClock(top.info)) {
                openClockApp()
            } else {
                openCalendarApp()
            }

            "simple_calendar_1_type", "complete_calendar_1_type", "countdown_widget_1" -> openCalendarApp()
            "ram_size" -> openMemorySettings()
            "battery_widget_1" -> openBatterySettings()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration failures are swallowed. The matching unregister on detach also swallows
        // errors, so detaching still completes when this failed.
        try {
            ThemeColorUtils.registerReceiver(
                getContext(),
                batteryReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                null,
                null,
                4,
            )
        } catch (ignored: Throwable) {
        }

        val labelTag = AppConstants.labelTag
        val firstBg = CollectionOps.firstOrNull<Bitmap>(changeBgs)

        // A new observer is made on every attach. It is only registered with the hub when
        // autoApplyThemeWidgetEvent is set.
        val observer = WidgetApplyCallback(this, 0)
        widgetApplyObserver = observer
        if (this.autoApplyThemeWidgetEvent) {
            WidgetApplyHub.instance.register(observer)
        }

        // Music setup runs only when a music button exists.
        if (musicButton != null) {
            configMusic()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            getContext().unregisterReceiver(batteryReceiver)
        } catch (ignored: Throwable) {
        }
        // The ticker is stopped by clearing the flag and removing any pending post of mTicker.
        mShouldRunTicker = false
        removeCallbacks(mTicker)
        unregisterMusicListener()
        val observer = widgetApplyObserver
        if (observer != null) {
            try {
                // The stored observer is unregistered even if it was never registered. Any error
                // from that is ignored.
                WidgetApplyHub.instance.unregister(observer)
            } catch (ignored: Throwable) {
            }
        }
        // Clearing this makes the next attach start with a new observer.
        widgetApplyObserver = null

        // 取消注册天气更新广播接收器
        if (isWeatherWidget2Registered) {
            getContext().unregisterReceiver(weatherUpdateReceiver)
            isWeatherWidget2Registered = false
        }
    }
}
