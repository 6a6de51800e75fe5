package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.session.MediaController
import android.provider.Settings
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.google.android.material.imageview.ShapeableImageView
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import java.io.File
import java.util.ArrayList
import unnamed.ColorGroup
import unnamed.DebugLog
import unnamed.FreeStyleHolder
import unnamed.LogTree
import unnamed.ShortcutRegion
import unnamed.WidgetApplyObserver
import unnamed.WidgetTicker

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView : FrameLayout {

    private var desktopTextColor = 0x0
    private var wallpaperColor: Int? = 0x0
    private var usedStorage: Long = 0
    private var totalStorage: Long = 0

    @JvmField
    val TAG: String = ComposeWidgetView::class.java.simpleName
    private var spanXCell = 0f
    private var spanYCell = 0f
    private var widgetType: String? = null

    private var childs: ArrayList<View> = ArrayList()
    private val adapterDesktopWallpaperViews: List<TextView> = listOf()
    private var mClockFreeStyleBean: ClockFreeStyleBean? = null
    private var weatherWidget2ResFile: File? = null

    @JvmField
    var widgetId: Int = 0

    private var freeStyleWidgetView: FreeStyleHolder? = null

    private val paint = TextPaint()
    private var colorGroup: ColorGroup? = null

    private var refreshView: ImageView? = null
    private var changeBgs: List<Bitmap> = listOf()
    private var batteryTextView: TextView? = null  // 在小部件中显示的电池电量文字
    private var batteryClipView: ImageView? = null

    private var galleryView: ImageView? = null
    private var songTv: TextView? = null            // 在小部件中显示的歌名
    private var singerTv: TextView? = null          // 在小部件中显示的歌手
    private var mediaController: MediaController? = null     // 音频播放控制器

    private var tempCfg: String? = null
    private var musicButton: ImageView? = null

    private var widgetApplyObserver: WidgetApplyObserver? = null

    /**
     * 是否自动应用主题样式
     */
    private var autoApplyThemeWidgetEvent = false
    private val mTicker: WidgetTicker

    // 桌面小部件 - shortcut_view（绝对坐标）
    private val shortcutInfoList = ArrayList<ShortcutRegion>()
    lateinit var mWidgetContainer: FrameLayout

    /**
     * mTicker 是否正在运行
     */
    @JvmField
    var mShouldRunTicker = false

    fun prepareLottieForBitmapRender() {
        // 遍历所有 Lottie 视图，对已加载动画的视图进行处理
        val animationViews = getAllLottieViews()
        val totalLottieCount = animationViews.size
        // Views whose composition has not loaded yet are skipped.
        animationViews.forEachIndexed { index, lottieView ->
            lottieView.composition?.takeIf {
                lottieView.h.e()
            }?.let { composition ->
                lottieView.f()
            }
        }
    }

    fun setBatteryClipView(batteryClipView: ImageView?) {
        this.batteryClipView = batteryClipView
    }

    fun setBatteryTextView(batteryTextView: TextView?) {
        this.batteryTextView = batteryTextView
    }

    /**
     * 适配桌面壁纸颜色
     */
    open fun setAdapterWallpaperColor(desktopTextColor: Int) {
        LogTree.tag(TAG)
        String.format("#%08x", desktopTextColor)
        adapterDesktopWallpaperViews.size
        DebugLog.emit()
        this.desktopTextColor = desktopTextColor
        // Posting defers the color change to this view's message queue.
        post {
            adapterDesktopWallpaperViews.forEach { it.setTextColor(desktopTextColor) }
        }
    }

    /**
     * 设置配色方案并按当前类型刷新
     */
    open fun setColorGroup(colorGroup: ColorGroup?) {
        this.colorGroup = colorGroup
        invalidate()
        // This re-applies the current widgetType so the new color group takes effect.
        updateType(widgetType)
    }

    fun setTotalStorage(totalStorage: Long) {
        this.totalStorage = totalStorage
    }

    fun setUsedStorage(usedStorage: Long) {
        this.usedStorage = usedStorage
    }

    open fun setWallpaperColor(wallpaperColor: Int?) {
        this.wallpaperColor = wallpaperColor
    }

    fun setSpanXCell(spanXCell: Float) {
        this.spanXCell = spanXCell
    }

    fun setSpanYCell(spanYCell: Float) {
        this.spanYCell = spanYCell
    }

    fun setMClockFreeStyleBean(mClockFreeStyleBean: ClockFreeStyleBean?) {
        this.mClockFreeStyleBean = mClockFreeStyleBean
    }

    fun setFreeStyleWidgetView(freeStyleWidgetView: FreeStyleHolder?) {
        this.freeStyleWidgetView = freeStyleWidgetView
    }

    fun setWidgetType(widgetType: String?) {
        this.widgetType = widgetType
    }

    fun setAppWidget(widgetId: Int) {
        this.widgetId = widgetId
        // Mode 0 is MODE_PRIVATE. A missing key yields "", so the type is never null here.
        val type = context.getSharedPreferences("widget_cfg_pref_name", 0)
            .getString("pref_widget_type$widgetId", "")!!
        LogTree.tag("测试")
        DebugLog.emit()
        updateType(type)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // The flag prevents starting the ticker twice on repeated visible callbacks.
        // removeCallbacks drops any pending post of mTicker on this view's queue.
        if (!mShouldRunTicker && isVisible) {
            mShouldRunTicker = true
            mTicker.run()
        } else if (mShouldRunTicker && !isVisible) {
            mShouldRunTicker = false
            removeCallbacks(mTicker)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Each time the window becomes visible, a random bitmap is picked. A ShapeableImageView
        // receives it as its background, while other ImageViews receive it as their image.
        if (visibility == View.VISIBLE && refreshView != null && changeBgs.isNotEmpty()) {
            changeBgs.randomOrNull()?.let { bitmap ->
                val refreshView = this.refreshView
                if (refreshView is ShapeableImageView) {
                    refreshView.background = BitmapDrawable(bitmap)
                } else {
                    refreshView?.setImageBitmap(bitmap)
                }
            }
        }
    }

    fun setChangeBgs(changeBgs: List<Bitmap>) {
        this.changeBgs = changeBgs
    }

    /**
     * 电池 —— 打开系统设置界面
     */
    fun openBatterySettings() {
        val actionCandidates =
            arrayOf(
                Intent.ACTION_POWER_USAGE_SUMMARY, // 原生 Android 电池使用摘要
                Settings.ACTION_BATTERY_SAVER_SETTINGS, // 电池节省模式设置
                "android.settings.BATTERY_SETTINGS", // 兼容厂商私有电池设置
                "com.android.settings.action.BATTERY_SETTINGS", // 备用 ACTION
            )
        // Candidates are tried in order and the first that starts wins. startActivity throws when
        // no activity resolves, which moves on to the next action.
        for (action in actionCandidates) {
            try {
                val intent = Intent(action)
                // NEW_TASK is required because the context here need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            } catch (_: Exception) {
                continue
            }
        }
        try {
            val fallbackIntent = Intent(Settings.ACTION_SETTINGS) // 兜底：打开系统主设置页
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(fallbackIntent)
        } catch (e: Exception) {
            Log.e(TAG, "openBatterySettings: 所有方式打开设置均失败", e)
        }
    }

    /**
     * 内存 —— 存储设置界面
     */
    fun openMemorySettings() {
        val actionCandidates =
            arrayOf(
                Settings.ACTION_INTERNAL_STORAGE_SETTINGS, // 内部存储设置
                Settings.ACTION_MEMORY_CARD_SETTINGS, // 内存卡设置，兼容旧设备
            )
        for (action in actionCandidates) {
            try {
                val intent = Intent(action)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            } catch (_: Exception) {
                continue
            }
        }
        try {
            val fallbackIntent = Intent(Settings.ACTION_DEVICE_INFO_SETTINGS) // 兜底：打开设备信息页（含存储）
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(fallbackIntent)
        } catch (e: Exception) {
            Log.e(TAG, "openMemorySettings: 所有方式打开设置均失败", e)
        }
    }

    /**
     * 打开系统时钟
     */
    fun openClockApp() {
        val packageCandidates =
            arrayOf(
                "com.android.deskclock", // 原生 AOSP
                "com.coloros.alarmclock", // OPPO / OnePlus (ColorOS)
                "com.miui.alarmclock", // 小米 (MIUI)
                "com.samsung.android.clockpackage", // 三星 (One UI)
                "com.huawei.android.totemclock", // 华为 (EMUI / HarmonyOS)
                "com.vivo.clock", // vivo
                "com.oppo.alarmclock", // OPPO 旧版
            )
        for (pkg in packageCandidates) {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry. In that case the next package is tried.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(pkg)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                    return
                }
            } catch (_: Exception) {
                continue
            }
        }
        Log.e(TAG, "openClockApp: 所有时钟应用包名都无法打开")
    }

    /**
     * 打开系统日历
     */
    fun openCalendarApp() {
        try {
            val calIntent = Intent(Intent.ACTION_MAIN)
            calIntent.addCategory(Intent.CATEGORY_APP_CALENDAR)
            calIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(calIntent)
        } catch (e: Exception) {
            Log.e(TAG, "openCalendarApp: 打开日历应用失败", e)
            // This only runs when the calendar category intent failed to start.
            try { // 备用方案：直接按包名启动
                val pkgCandidates =
                    arrayOf(
                        "com.android.calendar", // 原生
                    )
                for (pkg in pkgCandidates) {
                    val fallback = context.packageManager.getLaunchIntentForPackage(pkg)
                    if (fallback != null) {
                        fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(fallback)
                        break
                    }
                }
            } catch (e2: Exception) {
                Log.e(TAG, "openCalendarApp: 备用方式打开日历应用失败", e2)
            }
        }
    }

    fun setSongTv(songTv: TextView?) {
        this.songTv = songTv
    }

    fun setSingerTv(singerTv: TextView?) {
        this.singerTv = singerTv
    }

    fun setGalleryView(galleryView: ImageView?) {
        this.galleryView = galleryView
    }

    fun setMediaController(mediaController: MediaController?) {
        this.mediaController = mediaController
    }

    fun setTempCfg(tempCfg: String) {
        this.tempCfg = tempCfg
    }

    fun setAutoApplyThemeWidgetEvent(autoApplyThemeWidgetEvent: Boolean) {
        this.autoApplyThemeWidgetEvent = autoApplyThemeWidgetEvent
    }

    // 设置RefreshView的Image
    fun setRefreshView(refreshView: ImageView?) {
        this.refreshView = refreshView
    }

    fun setMusicButton(musicButton: ImageView?) {
        this.musicButton = musicButton
    }

    fun setWidgetApplyObserver(widgetApplyObserver: WidgetApplyObserver?) {
        this.widgetApplyObserver = widgetApplyObserver
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The regions are rebuilt on every measure pass; without clearing, each pass would append
        // duplicates.
        clearShortcutInfoList()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // verticalSpace holds the container's measured width and horizontalSpace its measured
        // height. Both are read after super.onMeasure, so they reflect this pass.
        var verticalSpace = getMWidgetContainer().measuredWidth
        var horizontalSpace = getMWidgetContainer().measuredHeight

        val unit = if (verticalSpace > horizontalSpace) horizontalSpace else verticalSpace
        // 按组件跨度（span_x × span_y）调整容器的宽高比例
        if (mClockFreeStyleBean != null) {
            val wid = mClockFreeStyleBean!!
            // Only the listed span pairs get reshaped; any other span keeps the measured size. A
            // 2x2 span becomes a square of the shorter side.
            if (wid.span_x == 2 && wid.span_y == 2) {
                verticalSpace = unit
                horizontalSpace = verticalSpace
            } else if (wid.span_x == 4 && wid.span_y == 2) {
                // This forces height:width to 1:2. For example, 800x500 gives 500/800 = 0.625, so
                // the height becomes 400. For 800x300 the width becomes 600 instead.
                if (horizontalSpace.toFloat() / verticalSpace >= 0.5) {
                    horizontalSpace = (verticalSpace * 0.5).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 0.5).toInt()
                }
            } else if (wid.span_x == 2 && wid.span_y == 1) {
                if (horizontalSpace.toFloat() / verticalSpace >= 0.5) {
                    horizontalSpace = (verticalSpace * 0.5).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 0.5).toInt()
                }
            } else if (wid.span_x == 2 && wid.span_y == 3) {
                // This forces height/width to 1.5. When the ratio is already at least 1.5, the
                // width is raised: 400x900 becomes 600x900. Otherwise the height is raised to
                // width*1.5.
                if (horizontalSpace.toFloat() / verticalSpace >= 1.5) {
                    verticalSpace = (horizontalSpace / 1.5).toInt()
                } else {
                    horizontalSpace = (verticalSpace * 1.5).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 1) {
                // This forces height:width to 1:4. For example, 800x300 gives a ratio of 0.375, so
                // the height becomes 200.
                if (horizontalSpace.toFloat() / verticalSpace >= 0.25) {
                    horizontalSpace = (verticalSpace * 0.25).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 0.25).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 3) {
                // This forces height/width to 0.75 by growing the width (h/0.75) or the height
                // (w*0.75).
                if (horizontalSpace.toFloat() / verticalSpace >= 0.75) {
                    verticalSpace = (horizontalSpace / 0.75).toInt()
                } else {
                    horizontalSpace = (verticalSpace * 0.75).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 6) {
                if (horizontalSpace.toFloat() / verticalSpace >= 1.5) {
                    verticalSpace = (horizontalSpace / 1.5).toInt()
                } else {
                    horizontalSpace = (verticalSpace * 1.5).toInt()
                }
            }
        }

        for (child in childs) {
            // A ClockFreeStyleLayerBean position wins over a ViewInfo position. Without either,
            // only the TextView auto-size path below applies.
            val layerBean =
                (child.getTag() as? ClockFreeStyleLayerBean)?.position ?:
                (child.getTag() as? ViewInfo)?.position
            if (child is TextView) {
                (child.getTag() as? ViewInfo)?.let {
                    // An empty gravity string leaves the TextView's gravity unchanged.
                    if (it.gravity.length > 0) {
                        child.gravity = parseGravity(it.gravity)
                    }
                }
            }
            if (layerBean == null && child is TextView) {
                // This is a hard cast. Any TextView child whose tag carries no position must be
                // tagged with ViewInfo, or measuring throws.
                val info = child.getTag() as ViewInfo
                val scaleDesity: Float = info.text_size

                // This is the allowed line height in px. For example, a height of 400, spanYCell 2
                // and text_size 1 give 200*1.629 = 325.8. If spanYCell is 0, the result is
                // Infinity, or NaN for a zero height, and the loop below never runs.
                val expectH = horizontalSpace / spanYCell * scaleDesity * 1.629

                // 以 20sp × text_size 为上限，逐步减小字号直至高度合适
                val max = 20.0f
                // The size starts at 20sp*text_size and drops 2px at a time until
                // ascent-to-descent height fits expectH.
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, max * scaleDesity)
                var t: Float = child.paint.fontMetrics.descent - child.paint.fontMetrics.ascent

                while (t > expectH) {
                    child.paint.textSize -= 2f
                    t = child.paint.fontMetrics.descent - child.paint.fontMetrics.ascent
                }
                child.measure(0, 0)
            }

            layerBean?.let {
                applyChildMeasure(child, it, verticalSpace, horizontalSpace)
            }


            if (child is LinearLayout) {
                // Only LinearLayouts tagged ClockFreeStyleLayerBean have their nested rows sized.
                // Others are skipped.
                child.getTag() as? ClockFreeStyleLayerBean ?: continue
                for (i2 in 0 until child.childCount) {
                    val view2 = child.getChildAt(i2)
                    (view2 as? LinearLayout)?.let { childLinearLayout ->
                        val min = horizontalSpace / 3f * 0.41f
                        for (i3 in 0 until childLinearLayout.childCount) {
                            val child2 = childLinearLayout.getChildAt(i3)
                            if (child2 is TextView) {
                                val info2 = child2.tag as? ViewInfo ?: continue
                                if (info2.text_font.length > 0) {
                                    // The font is only applied when the resource file has been
                                    // set.
                                    if (weatherWidget2ResFile != null) {
                                        setTextFont(
                                            child2,
                                            info2.text_font,
                                            weatherWidget2ResFile!!
                                        )
                                    }
                                }

                                if (info2.text_size > 0.0f) {
                                    // This is the line-height cap in px. A height of 600 gives 62;
                                    // a 4x6 span cuts it to 18.6. The shared paint field is only a
                                    // scratch measurer, and the result is applied in px.
                                    var maxTextSize = horizontalSpace / 3f * 0.31f
                                    if (mClockFreeStyleBean != null && mClockFreeStyleBean!!.span_x == 4 && mClockFreeStyleBean?.span_y == 6) {
                                        maxTextSize *= 0.3f
                                    }
                                    paint.textSize = maxTextSize
                                    var textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
                                    while (textHeight > maxTextSize) {
                                        paint.textSize -= 2.0f
                                        textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
                                    }
                                    child2.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.textSize)
                                }
                            } else if (child2 is ImageView) {
                                val info3 = child2.tag as? ViewInfo ?: continue
                                val int3 = info3.icon_width
                                val int4 = info3.icon_height
                                val mBigScale =
                                    if ((mClockFreeStyleBean != null && mClockFreeStyleBean!!.span_x == 4 && this.mClockFreeStyleBean?.span_y == 6)) 0.7f else 1.0f
                                fun getRealYPX(v: Int) =
                                    (((v / spanYCell) * int4 * mBigScale).toInt() * 1.31f).toInt()
                                if (int3 > 0.0f && int4 > 0.0f) {
                                    // This is the width counterpart of getRealYPX. Width 800,
                                    // spanXCell 4 and icon_width 1 give 200, then 262px.
                                    val numU = ((((verticalSpace / spanXCell) * int3) * mBigScale).toInt() * 1.31f).toInt()
                                    val numV = getRealYPX(horizontalSpace)
                                    val params = child2.layoutParams
                                    params.width = numU
                                    params.height = numV
                                    child2.layoutParams = params
                                } else {
                                    val numU = (min * mBigScale).toInt()
                                    val params = child2.layoutParams
                                    params.width = numU
                                    params.height = numU
                                    child2.layoutParams = params
                                }
                            }
                        }
                    }
                }
            }
        }
        for (i4 in childs) {
            (i4.tag as? ViewInfo)?.let { info4 ->
                if (!(info4.view_type == "ShortcutView" && info4.bg != null)) {
                    return@let
                }

                // The region is in px relative to the container, one cell being size/span. Width
                // 800, spanXCell 4, x=1 and width=2 give left 200 and right 600.
                info4.position?.let { position ->
                    val left = (verticalSpace / spanXCell) * position.x
                    val top = (horizontalSpace / spanYCell) * position.y
                    val right =
                        ((verticalSpace / spanXCell) * position.width) + left
                    val bottom =
                        ((horizontalSpace / spanYCell) * position.height) + top
                    shortcutInfoList.add(ShortcutRegion(info4.bg!!, left, top, right, bottom))
                    info4.bg
                }
            }
        }

        // This runs with the reshaped size, after the shortcut regions are collected.
        collectPanelWidgetRegions(verticalSpace, horizontalSpace)

        // The container is measured again at exactly the reshaped size, so its final size follows
        // the span ratio rather than the first pass.
        getMWidgetContainer().measure(MeasureSpec.makeMeasureSpec(verticalSpace, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(horizontalSpace, MeasureSpec.EXACTLY))
    }
}
