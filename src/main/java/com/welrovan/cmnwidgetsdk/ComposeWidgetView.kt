package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.session.MediaController
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.bean.ViewPosition
import java.io.File

import unnamed.BackgroundExecutor
import unnamed.CellInfo
import unnamed.ClockDigitImage
import unnamed.ColorGroup
import unnamed.FreeStyleHolder
import unnamed.GalleryPhotoSlot
import unnamed.PanelWidgetRegion
import unnamed.SimpleCalendar1Binding
import unnamed.TickerRunnable
import unnamed.ViewRegion
import unnamed.WeatherItemViews
import unnamed.WidgetShortcutInfo
import unnamed.e5
import unnamed.hx3
import unnamed.n32

/** Launcher 中按图层配置组合显示的小部件视图 */
@Keep
@SuppressLint("DiscouragedApi", "PrivateApi")
open class ComposeWidgetView : FrameLayout {
    companion object {
        const val COMPOSE_WIDGET_CACHE = "compose_widget_cache"
        const val COUNTDOWN_WIDGET_1_TYPE = "countdown_widget_1"
        const val MUSIC_WIDGET_1_TYPE = "music_widget_1"
        const val WEATHER_WIDGET_1_TYPE = "weather_widget_1"
        const val WEATHER_WIDGET_2_TYPE = "weather_widget_2"
        const val GALLERY_WIDGET_1_TYPE = "gallery_widget_1"
        const val CUSTOM_WIDGET_TYPE = "custom_widget"
        const val QUOTE_WIDGET_TYPE = "quote_widget_1"
        const val COMPLETE_CALENDAR_1_TYPE = "complete_calendar_1_type"
        const val SIMPLE_CALENDAR_1_TYPE = "simple_calendar_1_type"
        const val TEXT_CLOCK_TYPE = "text_clock_1"
        const val CUSTOM_TEXT_CLOCK_TYPE = "custom_text_clock_1"
        const val CLOCK_TYPE = "analog_clock_1"
        const val FREE_STYLE_TYPE = "free_style"
        const val BATTERY_WIDGET_1_TYPE = "battery_widget_1" // 电池
        const val INTERNAL_WIDGET_1_TAG = "internal_widget_1"
        const val INTERNAL_WIDGET_2_TAG = "internal_widget_2"
        const val INTERNAL_WIDGET_3_TAG = "internal_widget_3"
        const val LAYER_CFG_NAME = "layer_cfg.json"

        const val TEXT_FORMAT_HOUR_FIRST = "H1"
        const val TEXT_FORMAT_HOUR_SECOND = "H2"
        const val TEXT_FORMAT_MINUTE_FIRST = "m1"
        const val TEXT_FORMAT_MINUTE_SECOND = "m2"
        const val TEXT_FORMAT_TODAY = "today_length"

        const val TEXT_FORMAT_WEEK = "MMMM dd'th', 'week'"
        const val TEXT_FORMAT_WEEK_1 = "Week: ww/52"
        const val TEXT_FORMAT_WEEK_2 = "Wk: ww/52"
        const val TEXT_FORMAT_WEEK_3 = "ww"
        const val TEXT_FORMAT_WEEK_4 = "ww/52"
        const val TEXT_FORMAT_WEEK_5 = "Wk ww"
        const val TEXT_FORMAT_COUNTDOWN_NEW_YEAR = "countdown_new_year"
        const val TEXT_FORMAT_BATTERY = "battery_level"
        const val TEXT_FORMAT_RAM = "ram_size"
        const val TEXT_FORMAT_STORAGE = "storage_size"
        const val TEXT_LATEST_ALARM = "latest_alarm"


        /**
         * 图片选择结果回调：取第一张图片填充当前照片位
         */
        @JvmStatic
        private fun handleInitResult(thiz: ComposeWidgetView, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val imagePaths = data.getStringArrayListExtra("select_result")
                    val imageUris = data.getParcelableArrayListExtra<Uri>("select_result_uri")
                    // The path list only has to be non-empty. The image itself comes from the
                    // first entry of the URI list.
                    if (!imagePaths.isNullOrEmpty() && imageUris != null && !imagePaths.isEmpty()) {
                        val drawablePath = imageUris[0]
                        thiz.currentPhotoView?.apply {
                            val owner = widgetView
                            // Decoding and masking run on BackgroundExecutor, off the calling
                            // thread.
                            BackgroundExecutor.execute { owner.applyPhotoMask(this, drawablePath) }
                        }
                    }
                }
            }
        }

        /**
         * A null mask skips masking and the decoded image is shown as is. If masking returns null,
         * the unmasked bitmap is shown instead. Any exception is swallowed and the slot keeps its
         * current image.
         */
        private fun applyPhotoMask3(
            thiz: ComposeWidgetView,
            uri: Uri,
            mask: Bitmap?,
            overlay: Bitmap?,
            path: String,
            photoView: ImageView
        ) {
            try {
                thiz.context.contentResolver.openInputStream(uri)?.use {
                    var bitmap = BitmapFactory.decodeStream(it)

                    if (mask != null) {
                        val masked = thiz.maskBitmap(bitmap, mask, overlay)
                        // 保存蒙版后的图片
                        thiz.saveGalleryImg(masked, path)
                        if (masked != null) {
                            bitmap = masked
                        }
                    }

                    // Copying the var into a val lets the posted lambda capture the final bitmap.
                    val shown = bitmap
                    // setImageBitmap must run on the view's UI thread, so it is posted from the
                    // background thread.
                    thiz.post { applyPhotoMask2(photoView, shown) }
                }
            } catch (t: Throwable) {
            }
        }

        private fun applyPhotoMask2(
            photoView: ImageView,
            bitmap: Bitmap?
        ) {
            photoView.setImageBitmap(bitmap)
        }

    }

    @JvmField
    val TAG = "ComposeWidgetView"
    @JvmField
    var widgetCategory: String? = null
    private var widgetType: String? = null
    @JvmField
    var widgetId: Int = 0

    lateinit var mWidgetContainer: FrameLayout

    private val todayCellInfoList: ArrayList<CellInfo> = ArrayList()
    private val _spanLiveData: MutableLiveData<ArrayList<CellInfo>> = MutableLiveData()
    /**
     * Callers get a read-only view. Only this class posts new cell lists.
     */
    val spanLiveData: LiveData<ArrayList<CellInfo>> = _spanLiveData
    private var colorGroup: ColorGroup? = null
    private val lottiePlayQueue: ArrayList<LottieAnimationView> = ArrayList()
    private val LOTTIE_DELAY_MS: Long = 500
    private var lottieLoadCallback: n32? = null
    private var pendingLottieCount = 0
    private var batteryListView: ArrayList<View> = ArrayList()
    private var songTv: TextView? = null
    private var singerTv: TextView? = null
    /**
     * LinkedHashMap keeps the slots in insertion order.
     */
    private var clockTextViewMap: Map<String, TextView> = LinkedHashMap()
    private val clockDigitImageMap: MutableMap<String, ClockDigitImage> = LinkedHashMap()
    /**
     * These four keys mark the single-digit hour and minute slots.
     */
    private val digitSlots: Set<String> = setOf(
        TEXT_FORMAT_HOUR_FIRST,
        TEXT_FORMAT_HOUR_SECOND,
        TEXT_FORMAT_MINUTE_FIRST,
        TEXT_FORMAT_MINUTE_SECOND
    )

    /** 需要适配壁纸颜色的桌面文字 View */
    private val adapterDesktopWallpaperViews: MutableList<TextView> = ArrayList()

    private var isTransparentBg: Boolean = false

    private var freeStyleWidgetView: FreeStyleHolder? = null

    private var widgetApplyObserver: hx3? = null

    private val mTicker = TickerRunnable(this)
    @JvmField
    var mShouldRunTicker = false

    /**
     * Cell-mode positions are expressed in units of 1/spanXCell of the parent width. The default
     * grid is 30 by 30.
     */
    private var spanXCell: Float = 30f
    private var spanYCell: Float = 30f

    // 图库组件的照片位
    private val photoViewList: ArrayList<GalleryPhotoSlot> = ArrayList()
    @JvmField
    var currentPhotoView: GalleryPhotoSlot? = null
    private val shortcutInfoList: ArrayList<WidgetShortcutInfo> = arrayListOf()

    // 面板小部件点击区域列表
    private val panelWidgetRegionList: ArrayList<PanelWidgetRegion> = arrayListOf()

    private var musicButton: ImageView? = null
    private var galleryView: ImageView? = null
    private var mediaMetadataCallback: Any? = null
    private var mediaController: MediaController? = null // MediaController instance
    private var activeSessionsChangedListener: Any? = null
    // Simple Calendar 1 相关控件和数据
    private var simpleCalendar1Binding: SimpleCalendar1Binding? = null
    private var simpleCalendar1DayInfo: ViewInfo? = null
    private var simpleCalendar1Days: ArrayList<TextView>? = null
    private var wallpaperColor: Int? = null
    // Weather Widget 2 相关控件和数据
    private var weatherWidget2Container: LinearLayout? = null
    private val weatherWidget2Views: ArrayList<WeatherItemViews> = ArrayList()
    private var weatherWidget2ResFile: File? = null
    private var weatherWidget2TempInfo: ViewInfo? = null
    private var weatherWidget2TimeInfo: ViewInfo? = null
    private var weatherWidget2IconInfo: ViewInfo? = null
    private var refreshView: ImageView? = null
    private var isWeatherWidget2Registered = false
    private val weatherUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every broadcast this receiver gets triggers a full refresh of weather widget 2.
            updateWeatherWidget2()
        }
    }
    private var mClockFreeStyleBean: ClockFreeStyleBean? = null
    private var quoteTexts: List<String>? = null // Quote 缓存


    // 电池组件
    private var batteryTextView: TextView? = null
    private var batteryClipView: ImageView? = null

    private var usedStorage = 0L
    private var totalStorage = 0L
    private var imageSelectorLauncher: ActivityResultLauncher<Intent>? = null

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    init {
        if (context is ComponentActivity) {
            val activity = context as ComponentActivity
            // The Activity Result API rejects registration once the owner is STARTED. A view built
            // later keeps a null imageSelectorLauncher.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                imageSelectorLauncher =
                    activity.registerForActivityResult(e5(1)) { result -> handleInitResult(this, result) }
            }
        }
        LayoutInflater.from(context).inflate(R.layout.cmn_widget_compose_view, this)
        mWidgetContainer = findViewById<FrameLayout>(R.id.widget_container)

        setBackgroundColor(Color.TRANSPARENT)
        mWidgetContainer.setBackgroundColor(Color.TRANSPARENT)

        // 设置触摸监听器，处理面板小部件点击
        mWidgetContainer.setOnTouchListener { view, event ->
            // MOTION_EVENT_ACTION_UP (action == 1)
            if (event.action == 1) {
                handlePanelWidgetClick(event.x, event.y)
            }
            // Consuming every event, including ACTION_DOWN, is what lets the listener go on to
            // receive ACTION_UP.
            true
        }
    }

    private var tempCfg: String =
        "\n        {\n        \"name\": \"clock_free_style_3\",\n        \"version\": 1,\n        \"layer\": [\n            {\n                \"type\": \"analog_clock_1\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                },\n                \"views\": [\n                    {\n                        \"view_id\": \"dial_1\",\n                        \"bg\": \"clock_freestyle_dial_1.png\"\n                    },\n                    {\n                        \"view_id\": \"hour_1\",\n                        \"bg\": \"clock_freestyle_hour_1.png\"\n                    },\n                    {\n                        \"view_id\": \"minute_1\",\n                        \"bg\": \"clock_freestyle_minute_1.png\"\n                    },\n                    {\n                        \"view_id\": \"second_1\",\n                        \"bg\": \"clock_freestyle_second_1.png\"\n                    }\n                ]\n            }\n            \n        ],\n        \"span_x\": 2,\n        \"span_y\": 2,\n        \"\u53ef\u914d\u7f6e\u6a21\u677f\": \"\"\n    }\n    "
    private var childs: ArrayList<View> = ArrayList()
    private val paint = TextPaint()
    private val BUILT_IN_FONTS: Set<String> = setOf("Esteban.ttf", "Gruppo.ttf", "Itim.ttf", "Lumanosimo.ttf")
    private val cacheBgDir = "cache_bg_dir"
    private var changeBgs: List<Bitmap> = ArrayList()
    private var desktopTextColor: Int = -15584170
    private var autoApplyThemeWidgetEvent: Boolean = true

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent may be null and is passed through unchanged.
            updateBatteryLevel(intent)
        }
    }

    /** 以 8 像素步长采样，判断位图是否完全透明 */
    private fun allAlphaZero(bitmap: Bitmap): Boolean {
        val width = bitmap.width
        val height = bitmap.height
        if (width > 0 && height > 0) {
            try {
                // Only every 8th pixel in each direction is read, so a small opaque area between
                // samples is missed. An empty bitmap or a read failure returns false.
                for (y in 0 until height step 8) {
                    for (x in 0 until width step 8) {
                        // Shifting right by 24 leaves the alpha byte of the ARGB pixel.
                        if (bitmap.getPixel(x, y) ushr 24 != 0) {
                            return false
                        }
                    }
                }
                return true
            } catch (e: Throwable) {
            }
        }
        return false
    }

    /** 按格子模式或比例模式计算子 View 的尺寸、字号和边距，然后测量 */
    private fun applyChildMeasure(view: View, position: ViewPosition, parentWidth: Int, parentHeight: Int) {
        val cellMode = isCellMode(position)
        if (position.width > 0f) {
            // Cell mode scales by one grid unit, so with 30 units and a 600 px parent, width 10
            // gives 10 * 20 = 200 px. Proportional mode treats width as a fraction of the parent.
            // A width of 0 or less leaves the existing layout width.
            val scale = if (cellMode) parentWidth / spanXCell else parentWidth.toFloat()
            view.layoutParams.width = (position.width * scale).toInt()
        }
        if (position.height > 0f) {
            val scale = if (cellMode) parentHeight / spanYCell else parentHeight.toFloat()
            view.layoutParams.height = (position.height * scale).toInt()
        }
        if (cellMode && view is TextView) {
            if (view.tag is ViewInfo) {
                val textSize = (view.tag as ViewInfo).text_size
                if (textSize > 0f) {
                    val viewHeight = view.layoutParams.height
                    val cellHeight = spanYCell
                    if (viewHeight > 0) {
                        // Example: parent height 300 px, 30 cells and text_size 2 give 300 / 30 *
                        // 2 * 1.31 = 26.2 px. The paint starts at that size and shrinks by 2 px
                        // until both the ascent-descent height and the top-bottom height fit.
                        val maxTextHeight = parentHeight / cellHeight * textSize * 1.31f
                        paint.textSize = maxTextHeight
                        var textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
                        var bottom = paint.fontMetrics.bottom
                        var top = paint.fontMetrics.top
                        // 逐步缩小字号，直到文字高度不超过限制
                        while (textHeight > maxTextHeight || bottom - top > view.layoutParams.height) {
                            paint.textSize -= 2f
                            textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
                            bottom = paint.fontMetrics.bottom
                            top = paint.fontMetrics.top
                        }
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.textSize)
                    } else {
                        // With no fixed height, the size starts at text_size * 20 sp. The
                        // TextView's own paint is then shrunk in 2 px steps until ascent-descent
                        // fits.
                        val maxTextHeight = parentHeight / cellHeight * textSize * 1.31f
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 20f)
                        var descent = view.paint.fontMetrics.descent
                        var ascent = view.paint.fontMetrics.ascent
                        while (descent - ascent > maxTextHeight) {
                            view.paint.textSize -= 2f
                            descent = view.paint.fontMetrics.descent
                            ascent = view.paint.fontMetrics.ascent
                        }
                        // measure(0, 0) means UNSPECIFIED in both axes, so the view takes its
                        // content size at the shrunken text size.
                        view.measure(0, 0)
                    }
                }
            }
        }
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            if (cellMode) {
                params.leftMargin = (position.x * (parentWidth / spanXCell)).toInt()
                params.topMargin = (position.y * (parentHeight / spanYCell)).toInt()
            } else {
                // In proportional mode x and y act as a bias across the free space, the same way
                // horizontalBias does. Example: x 0.5, width 0.4, parent 500 px gives 0.5 * 0.6 *
                // 500 = 150 px, which centres the view.
                params.leftMargin = (position.x * ((1f - position.width) * parentWidth)).toInt()
                params.topMargin = (position.y * ((1f - position.height) * parentHeight)).toInt()
            }
            // The cast relies on the parent being a ConstraintLayout. Cell mode anchors only top
            // and start with zero bias, so the margins alone place the view. Proportional mode
            // constrains all four sides and positions the view through bias.
            if (view.parent is ConstraintLayout) {
                val constraintParams = view.layoutParams as ConstraintLayout.LayoutParams
                constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams.dimensionRatio = position.dim_ratio
                if (cellMode) {
                    constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    constraintParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    constraintParams.verticalBias = 0f
                    constraintParams.horizontalBias = 0f
                } else {
                    constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintParams.verticalBias = position.y
                    constraintParams.horizontalBias = position.x
                    // Percent sizes are applied only for fractions in (0, 1]. Larger values are
                    // cell counts and are ignored here.
                    if (position.width > 0f && position.width <= 1f) {
                        constraintParams.matchConstraintPercentWidth = position.width
                    }
                    if (position.height > 0f && position.height <= 1f) {
                        constraintParams.matchConstraintPercentHeight = position.height
                    }
                }
                // Reassigning the params makes the view request a new layout.
                view.layoutParams = constraintParams
            }
        }
        // Only a positive size becomes EXACTLY. WRAP_CONTENT, MATCH_PARENT and 0 are all measured
        // UNSPECIFIED, so they fall back to content size.
        view.measure(
            if (view.layoutParams.width > 0) {
                View.MeasureSpec.makeMeasureSpec(view.layoutParams.width, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            },
            if (view.layoutParams.height > 0) {
                View.MeasureSpec.makeMeasureSpec(view.layoutParams.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
        )
    }

    private fun applyTextStyle(view: TextView, style: String) {
        if (style.isEmpty()) {
            return
        }
        view.setTypeface(view.typeface, parseTextStyle(style))
    }

    /** 按前景色的透明度把前景色混合到背景色上 */
    private fun blendColors(foreground: Int, background: Int): Int {
        val alpha = Color.alpha(foreground) / 255f
        Color.alpha(background)
        val inverse = 1f - alpha
        return Color.argb(
            (alpha * 255f).toInt(),
            (Color.red(background) * inverse + Color.red(foreground) * alpha).toInt(),
            (Color.green(background) * inverse + Color.green(foreground) * alpha).toInt(),
            (Color.blue(background) * inverse + Color.blue(foreground) * alpha).toInt()
        )
    }

    /**
     * Returns null until the view has been measured. The region uses the measured size, not the
     * laid-out bounds. If the view's direct parent is mWidgetContainer, the offset stays (0,0) and
     * the region is in screen coordinates. If mWidgetContainer is not an ancestor, the walk runs
     * to the root.
     */
    private fun calculateRegionFromView(view: View, widgetWidth: Int, widgetHeight: Int): ViewRegion? {
        val measuredWidth: Int = view.getMeasuredWidth()
        val measuredHeight: Int = view.getMeasuredHeight()

        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return null
        }

        // 获取 View 在屏幕上的位置
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)

        // 取 mWidgetContainer 之下最外层祖先在屏幕上的位置
        var containerLocation = IntArray(2) { 0 }
        var parent: View? = view.getParent() as? View
        // 从 view 的父级开始查找，直到找到 mWidgetContainer
        while (parent != null && parent !== mWidgetContainer) {
            containerLocation = IntArray(2)
            parent.getLocationOnScreen(containerLocation)
            parent = parent.getParent() as? View
        }

        // 计算相对位置
        val x = (viewLocation[0] - containerLocation[0]).toFloat()
        val y = (viewLocation[1] - containerLocation[1]).toFloat()
        val right = x + view.getMeasuredWidth()
        val bottom = y + view.getMeasuredHeight()

        return ViewRegion(x, y, right, bottom)
    }
}
