/*
 * Builds a launcher widget from a layered JSON config and keeps it current. updateType reads the
 * widget's type and category from preferences and loads layer_cfg.json from a resource folder, the
 * assets, or the built-in tempCfg. parseCfg then turns each layer into views inside
 * mWidgetContainer according to its type: calendars, analog and text clocks, weather, battery,
 * music, gallery, shortcuts and free-style. parseViewInfo styles every view with its fonts, role
 * colors, backgrounds, Lottie animations and live text tokens, and onMeasure fits the container to
 * the span's aspect ratio and records tap rectangles that the touch listener sends to system apps.
 * Lottie loads are counted in pendingLottieCount, so notifyLottieLoaded can start staggered
 * playback and release waitForLottieLoaded when the count reaches zero. Attach, detach and
 * visibility changes register and release the battery, weather, media-session and theme observers
 * and start or stop the clock ticker.
 */
package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.text.TextPaint
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AnalogClock
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.request.PrefUtils
import com.lib.request.Request
import com.weather.widget.CustomInspectLiuDigitalClock
import com.weather.widget.WidgetWeatherActivity
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.bean.ViewPosition
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView
import com.welrovan.os14.launcher.Launcher
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import unnamed.Analytics
import unnamed.AnalogClockWidgetBinding
import unnamed.AppConstants
import unnamed.BackgroundExecutor
import unnamed.BindingInflater
import unnamed.BitmapColorUtils
import unnamed.BitmapSaver
import unnamed.CalendarCellBinding
import unnamed.ClockDigitImage
import unnamed.CollectionOps
import unnamed.ColorBlendUtils
import unnamed.ColorGroup
import unnamed.ColorPalettes
import unnamed.ColorUtils
import unnamed.CustomWidgetBinding
import unnamed.DensityUtils
import unnamed.ErrorReporter
import unnamed.FreeStyleHolder
import unnamed.GalleryPickCallback
import unnamed.Holder
import unnamed.ListUtils
import unnamed.LogHelper
import unnamed.Logger
import unnamed.LottieErrorListener
import unnamed.MediaMetadataCallback
import unnamed.MultiTargetDelegate
import unnamed.PanelWidgetRegion
import unnamed.PhotoMaskTask
import unnamed.PhotoWidgetView
import unnamed.PrefKeyBuilder
import unnamed.SdkChecks
import unnamed.ShortcutRegion
import unnamed.SimpleCalendar1Binding
import unnamed.SimpleCalendarLayoutListener
import unnamed.SwitchClickListener2
import unnamed.TextItemBinding
import unnamed.ThemeColorUtils
import unnamed.TickerRunnable
import unnamed.TodayCellInfo
import unnamed.ViewBindingUtils
import unnamed.ViewRegion
import unnamed.WeatherData
import unnamed.WeatherItemViews
import unnamed.WidgetApplyCallback
import unnamed.WidgetApplyHub
import unnamed.WidgetApplyObserver
import unnamed.WidgetDownloadCallback
import unnamed.writeWidgetConfig

/**
 * Launcher 中按图层配置组合显示的小部件视图
 *
 * A view that renders a composed widget: its layout, Lottie animations, date/time display,
 * music controls and weather data.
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
    /**
     * Shared constants and static helpers. The Lottie and photo helpers take the widget as an
     * explicit parameter, so load listeners and background tasks can call back into one specific
     * instance.
     */
    companion object {
        @JvmField
        val TAG = "ComposeWidgetView"
        /**
         * Folder under the external cache directory that holds picked photos. applyPhotoMask uses
         * this constant, while parseViewInfo, getSaveGallery and saveGalleryImg spell the same
         * name out as a literal, so renaming it means changing those literals too.
         */
        const val COMPOSE_WIDGET_CACHE = "compose_widget_cache"
        /**
         * Layer type values. They equal the strings that parseCfg and collectPanelWidgetRegions
         * compare bean.type against, which are written there as literals.
         */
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
        /**
         * Config file name that getLayerCfg looks for, first in a widget's resource folder and
         * then under the assets; getLayerCfg spells out the same string.
         */
        const val LAYER_CFG_NAME = "layer_cfg.json"

        /**
         * Digit slot tokens. A view whose text is one of these shows one digit of the current
         * time: H1 and H2 are the tens and units of the 24-hour hour, m1 and m2 those of the
         * minute, and updateClockDigits keeps them current.
         */
        const val TEXT_FORMAT_HOUR_FIRST = "H1"
        const val TEXT_FORMAT_HOUR_SECOND = "H2"
        const val TEXT_FORMAT_MINUTE_FIRST = "m1"
        const val TEXT_FORMAT_MINUTE_SECOND = "m2"
        /**
         * Token that setTextViewText replaces with the share of the day already passed, as a
         * percentage.
         */
        const val TEXT_FORMAT_TODAY = "today_length"

        /**
         * Formats that setTextViewText recognises literally. "ww" inside them is replaced by
         * Calendar.WEEK_OF_YEAR, so "Wk: ww/52" in week 7 shows "Wk: 7/52".
         */
        const val TEXT_FORMAT_WEEK = "MMMM dd'th', 'week'"
        const val TEXT_FORMAT_WEEK_1 = "Week: ww/52"
        const val TEXT_FORMAT_WEEK_2 = "Wk: ww/52"
        const val TEXT_FORMAT_WEEK_3 = "ww"
        const val TEXT_FORMAT_WEEK_4 = "ww/52"
        const val TEXT_FORMAT_WEEK_5 = "Wk ww"
        /**
         * Further text tokens that setTextViewText resolves to days left in the year, battery
         * percent, used RAM, free and total storage, and the next alarm time.
         */
        const val TEXT_FORMAT_COUNTDOWN_NEW_YEAR = "countdown_new_year"
        const val TEXT_FORMAT_BATTERY = "battery_level"
        const val TEXT_FORMAT_RAM = "ram_size"
        const val TEXT_FORMAT_STORAGE = "storage_size"
        const val TEXT_LATEST_ALARM = "latest_alarm"


        /**
         * 图片选择结果回调：取第一张图片填充当前照片位
         */
        @JvmStatic
        fun handleInitResult(thiz: ComposeWidgetView, result: ActivityResult) {
            // The picker result carries both a path list and a URI list, and only the first URI is
            // used. Nothing happens unless the result is RESULT_OK and both lists are present.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val imagePaths = data.getStringArrayListExtra("select_result")
                    val imageUris = data.getParcelableArrayListExtra<Uri>("select_result_uri")
                    if (!imagePaths.isNullOrEmpty() && imageUris != null && !imagePaths.isEmpty()) {
                        val drawablePath = imageUris[0]
                        thiz.currentPhotoView?.apply {
                            val owner = widgetView
                            // Decoding and writing the image run on BackgroundExecutor, and
                            // applyPhotoMask posts only the view update back to the UI thread. The
                            // slot is the currentPhotoView at the moment the result arrives.
                            BackgroundExecutor.execute { owner.applyPhotoMask(this, drawablePath) }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun applyPhotoMask3(
            thiz: ComposeWidgetView,
            uri: Uri,
            mask: Bitmap?,
            overlay: Bitmap?,
            path: String,
            photoView: ImageView
        ) {
            // Decodes the image behind the URI. With a mask, it cuts the image with maskBitmap,
            // stores the masked bitmap under path in this widget's gallery cache folder and shows
            // that; without a mask the decoded image is shown as is. Any failure, including an
            // unreadable URI, is dropped and leaves the view unchanged.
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

                    val shown = bitmap
                    // The final bitmap is captured in a val so that the posted lambda shows
                    // exactly that image. The ImageView is only touched on the UI thread.
                    thiz.post { applyPhotoMask2(photoView, shown) }
                }
            } catch (t: Throwable) {
            }
        }

        private fun applyPhotoMask2(
            photoView: ImageView,
            bitmap: Bitmap?
        ) {
            // Shows the bitmap; a null bitmap clears the image.
            photoView.setImageBitmap(bitmap)
        }


	/**
	 * Lottie加载回调
	 */
		private fun onPrefixedLottieLoaded(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			// Second-stage success of the uncounted loadLottieFromAssets path. The view gets its
			// composition but is neither queued for playback nor counted.
			lav.setComposition(composition)
		}

		private fun onPrefixedLottieLoadError(
			`this`: ComposeWidgetView,
			throwable: Throwable
		) {
			// Both the plain asset name and the widgetType-prefixed name failed on the uncounted
			// path. The view stays empty and no counter is touched.
			LogHelper.log("loadLottieFromAssets: 从assets带前缀加载也失败: ", throwable.message, TAG)
		}

		private fun onPrefixedLottieLoadedWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			// Queued views are played later by startLottieSequencePlayback. The queue is locked
			// because Lottie listeners add to it while playback iterates over it and clears it.
			lav.setComposition(composition)
			// 添加到播放队列
			synchronized(`this`.lottiePlayQueue) {
				`this`.lottiePlayQueue.add(lav)
			}
			`this`.notifyLottieLoaded()
		}

		private fun onPrefixedLottieLoadErrorWithCallback(
			`this`: ComposeWidgetView,
			throwable: Throwable
		) {
			// End of the counted chain after both asset names have failed. The load still has to
			// be reported, or pendingLottieCount would never reach zero and waitForLottieLoaded
			// would only return by timeout.
			LogHelper.log("loadLottieFromAssetsWithCallback: 从assets带前缀加载也失败: ", throwable.message, TAG)
			// 即使失败也要通知加载结束
			`this`.notifyLottieLoaded()
		}

		private fun onLottieLoaded(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			// First-stage success of loadLottieFromAssets: an asset named exactly like the layer's
			// bg was found.
			lav.setComposition(composition)
		}

		/**
		 * Retries with the asset placed in a folder named after widgetType. For example, bg
		 * "wave.json" with type "music_widget_1" becomes "music_widget_1/wave.json".
		 */
		private fun onLottieLoadError(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			throwable: Throwable
		) {
			// 尝试带widgetType前缀的文件名
			val fallbackTask = LottieCompositionFactory.fromAsset(
				`this`.context,
				"${`this`.widgetType}/$layer"
			)
			// On this uncounted path, a failed retry only logs.
			fallbackTask.addListener { composition ->
				onPrefixedLottieLoaded(
					`this`,
					layer,
					lav,
					composition
				)
			}
			fallbackTask.addFailureListener { error ->
				onPrefixedLottieLoadError(
					`this`,
					error
				)
			}
		}

		/**
		 * First-stage success of the counted load. The composition is attached, the view joins the
		 * play queue, and one pending load is marked done.
		 */
		private fun onLottieLoadedWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			lav.setComposition(composition)
			// 添加到播放队列
			synchronized(`this`.lottiePlayQueue) {
				`this`.lottiePlayQueue.add(lav)
			}
			`this`.notifyLottieLoaded()
		}

		/**
		 * First-stage failure of the counted load. Nothing is counted here, because the prefixed
		 * retry reports through its own success or failure handler, so each counted load calls
		 * notifyLottieLoaded exactly once.
		 */
		private fun onLottieLoadErrorWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			throwable: Throwable
		) {
			// 尝试带widgetType前缀的文件名
			val fallbackTask = LottieCompositionFactory.fromAsset(
				`this`.context,
				"${`this`.widgetType}/$layer"
			)
			fallbackTask.addListener { composition ->
				onPrefixedLottieLoadedWithCallback(
					`this`,
					layer,
					lav,
					composition
				)
			}
			fallbackTask.addFailureListener { error ->
				onPrefixedLottieLoadErrorWithCallback(
					`this`,
					error
				)
			}
		}

        /**
         * Public entry point that forwards to configGalleryLambda0, which acts only when the
         * clicked view's context is a Launcher.
         */
        fun configureGalleryItem(
            view: ComposeWidgetView,
            imageView: ImageView,
            bitmap: Bitmap,
            filename: String,
            clickTarget: View
        ) {
            configGalleryLambda0(view, imageView, bitmap, filename, clickTarget)
        }

        /**
         * Forwards a successful counted asset load to onLottieLoadedWithCallback, so callers
         * outside the companion get the same queue-and-count handling.
         */
        fun onLottieLoadSuccess(view: ComposeWidgetView, background: String, lottie: LottieAnimationView, composition: LottieComposition) {
            loadLottieFromAssetsWithCallbackLambda(view, background, lottie, composition)
        }

        /**
         * Failure hook for a Lottie JSON that was read from the widget folder but could not be
         * parsed.
         */
        fun onLottieLoadFailed(view: ComposeWidgetView, lottie: LottieAnimationView, info: ViewInfo, throwable: Throwable) {
            parseViewInfoLottieFailed(view, lottie, info, throwable)
        }

        /**
         * Success of a Lottie parsed from a file in the widget folder. It mirrors
         * onLottieLoadedWithCallback, so file and asset loads are queued and counted the same way.
         */
        private fun parseViewInfoLottieLoaded(view: ComposeWidgetView, lottie: LottieAnimationView, composition: LottieComposition) {
            lottie.setComposition(composition)
            synchronized(view.lottiePlayQueue) {
                view.lottiePlayQueue.add(lottie)
            }
            view.notifyLottieLoaded()
        }

        private fun parseViewInfoLottieFailed(view: ComposeWidgetView, lottie: LottieAnimationView, info: ViewInfo, throwable: Throwable) {
            Logger.log("parseViewInfo: LottieView 从文件加载失败: ", throwable.message, TAG)
            // Falls back to the counted asset load with the same bg name, first plain and then
            // under widgetType. That chain then makes the single notifyLottieLoaded call for this
            // view.
            view.loadLottieFromAssetsWithCallback(lottie, info.bg)
        }

        /**
         * Runs when the set of active media sessions changes and follows the first session in the
         * list. A null or empty list leaves the current controller in place.
         */
        private fun registerActiveSessionsChangedListenerCallback(view: ComposeWidgetView, controllers: List<MediaController>?) {
            controllers?.let {
                it.firstOrNull()?.let { controller ->
                    view.updateMediaController(controller)
                }
            }
        }

        /**
         * Applies one text color to every view that was registered because its ViewInfo asked to
         * follow the wallpaper.
         */
        private fun setAdapterWallpaperColorItems(view: ComposeWidgetView, color: Int) {
            view.adapterDesktopWallpaperViews.forEach { textView ->
                textView.setTextColor(color)
            }
        }


        /** A tap on a shortcut view of a custom layer opens the app its icon stands for. */
        @JvmStatic
        fun onCustomTextWidgetClick(deepLink: String?, root: ComposeWidgetView, view: View) {
            root.parseCustomTextWidgetLambda(deepLink, root, view)
        }

        /** Shows a masked gallery image; posted to the main thread by the mask task. */
        @JvmStatic
        fun applyBitmap(photoView: ImageView, bitmap: Bitmap?) {
            applyPhotoMask2(photoView, bitmap)
        }

        /** Draws today's circle in the month calendar once the grid has been measured. */
        @JvmStatic
        fun runApplyTodayCircleBackground(view: ComposeWidgetView) {
            // Must run after layout, because the circle size comes from measured sizes.
            view.applyTodayCircleBackground()
        }

        /**
         * A tap on a gallery layer asks the launcher for an image; the picked one is masked with
         * the layer's picture and kept under [filename].
         */
        private fun configGalleryLambda0(
            view: ComposeWidgetView,
            imageView: ImageView,
            bitmap: Bitmap,
            filename: String,
            clickTarget: View
        ) {
            // The picker is requested through the launcher, so outside a Launcher context the tap
            // does nothing.
            val host = clickTarget.context
            if (host is Launcher) {
                host.requestGalleryImage(GalleryPickCallback(view, imageView, bitmap, filename))
            }
        }

        private fun loadLottieFromAssetsWithCallbackLambda(
            view: ComposeWidgetView,
            background: String,
            lottie: LottieAnimationView,
            composition: LottieComposition
        ) {
            onLottieLoadedWithCallback(view, background, lottie, composition)
        }
    }

    /**
     * Category folder name, read from preferences in updateType. When set, getFileInResCompat
     * looks inside it first.
     */
    @JvmField
    var widgetCategory: String? = null
    /**
     * Widget 类型，用于图片缓存命名
     */
    private var widgetType: String? = null
    /**
     * Launcher widget id. It selects the preference keys for type and category and the gallery
     * cache folder, and FreeStyleHolder is given the config under this id.
     */
    @JvmField
    var widgetId: Int = 0

    /**
     * FrameLayout from cmn_widget_compose_view that receives every layer. parseCfg empties it
     * before a rebuild, and onMeasure measures it to the span-adjusted size.
     */
    lateinit var mWidgetContainer: FrameLayout

    /**
     * Today cells of the month calendar that still need their circle. The grid builder fills it,
     * and applyTodayCircleBackground empties it after one pass.
     */
    private val todayCellInfoList: ArrayList<TodayCellInfo> = ArrayList()

    /**
     * Grid span of the loaded config. As a data class it compares by value, which lets updateType
     * publish only real changes.
     */
    @Keep
    data class SpanInfo(val spanX: Int, val spanY: Int)

    /**
     * Written only in updateType. Assigning LiveData.value must happen on the main thread.
     */
    private val _spanLiveData: MutableLiveData<SpanInfo> = MutableLiveData()
    /**
     * Callers get a read-only view. Only this class posts new span values.
     */
    val spanLiveData: LiveData<SpanInfo> = _spanLiveData
    /**
     * Color scheme used by getColorByRole and registerDigitImageView. setColorGroup replaces it
     * and rebuilds the widget.
     */
    private var colorGroup: ColorGroup? = null
    /**
     * Lottie views that have their composition and wait for the whole batch to finish loading.
     * Access is guarded by the list's own monitor.
     */
    private val lottiePlayQueue: ArrayList<LottieAnimationView> = ArrayList()
    /**
     * Gap between the starts of queued animations, so the third queued view starts 1000 ms after
     * the first.
     */
    private val LOTTIE_DELAY_MS: Long = 500
    /**
     * One-shot hook that runs when the pending count reaches zero. waitForLottieLoaded sets it to
     * release its latch, and it is cleared after use.
     */
    private var lottieLoadCallback: (() -> Unit)? = null
    /**
     * Counted Lottie loads still in flight. parseViewInfo adds one for each LottieView with a bg,
     * and each load chain ends with one notifyLottieLoaded.
     */
    private var pendingLottieCount = 0
    /**
     * Battery level icons in config order. configBatteryList shows a leading share of them that
     * matches the charge.
     */
    private var batteryListView: ArrayList<View> = ArrayList()
    private var songTv: TextView? = null
    private var singerTv: TextView? = null
    /**
     * Text views for the H1, H2, m1 and m2 slots, keyed by token. setTextViewText fills the map
     * and updateClockDigits refreshes the views.
     */
    private var clockTextViewMap: MutableMap<String, TextView> = LinkedHashMap()
    /**
     * Image views that draw time digits as pictures. Each is keyed by its slot token and stored
     * with the palette key chosen in registerDigitImageView.
     */
    private val clockDigitImageMap: MutableMap<String, ClockDigitImage> = LinkedHashMap()
    /**
     * Slot tokens that turn an ImageView in a custom layer into a digit image.
     */
    private val digitSlots: Set<String> = setOf(
        TEXT_FORMAT_HOUR_FIRST,
        TEXT_FORMAT_HOUR_SECOND,
        TEXT_FORMAT_MINUTE_FIRST,
        TEXT_FORMAT_MINUTE_SECOND
    )

    /**
     * 需要适配壁纸颜色的桌面文字 View
     * Holds every TextView whose ViewInfo has adapter_wallpaper == 1, collected as views are
     * parsed.
     */
    private val adapterDesktopWallpaperViews: MutableList<TextView> = ArrayList()

    /**
     * Set at the end of parseCfg when the package's background.png is fully transparent.
     * getColorByRole then blends primary and secondary colors with the wallpaper color.
     */
    private var isTransparentBg: Boolean = false

    /**
     * The free-style child currently in the container. It is kept so that a new free-style parse
     * can remove the previous holder first.
     */
    private var freeStyleWidgetView: FreeStyleHolder? = null

    private var widgetApplyObserver: WidgetApplyObserver? = null

    /**
     * Periodic task started and stopped by visibility changes and removed on detach.
     */
    private val mTicker = TickerRunnable(this)
    /**
     * True while the ticker should keep running. It is cleared on detach and when the view turns
     * invisible, so the next visible state starts the ticker exactly once.
     */
    @JvmField
    var mShouldRunTicker = false

    /**
     * Cell-mode positions are expressed in units of 1/spanXCell of the parent width. The default
     * grid is 30 by 30. spanXCell and spanYCell are the divisors that turn cell positions into
     * pixels in collectPanelWidgetRegions.
     */
    private var spanXCell: Float = 30f
    /**
     * Vertical counterpart of spanXCell. updateType sets both to span times 15, so a 2 by 2 widget
     * has 30 cells each way and a 4 by 2 widget has 60 by 30.
     */
    private var spanYCell: Float = 30f

    // 图库组件的照片位
    private val photoViewList: ArrayList<PhotoWidgetView> = ArrayList()
    /**
     * The photo slot that the picker result in handleInitResult will fill.
     */
    @JvmField
    var currentPhotoView: PhotoWidgetView? = null
    /**
     * Tap rectangles of shortcut icons, rebuilt on every onMeasure from the shortcut ViewInfos.
     */
    private val shortcutInfoList: ArrayList<ShortcutRegion> = arrayListOf()

    // 面板小部件点击区域列表
    private val panelWidgetRegionList: ArrayList<PanelWidgetRegion> = arrayListOf()

    private var musicButton: ImageView? = null
    private var galleryView: ImageView? = null
    /**
     * Stored as Any and cast where used. It holds the MediaMetadataCallback registered on the
     * followed controller, so it can be unregistered on a controller switch or on detach.
     */
    private var mediaMetadataCallback: Any? = null
    private var mediaController: MediaController? = null // MediaController instance
    /**
     * The session-change listener. It is created once and reused, so remove-then-add in
     * registerActiveSessionsChangedListener always works on the same object.
     */
    private var activeSessionsChangedListener: Any? = null
    // Simple Calendar 1 相关控件和数据
    private var simpleCalendar1Binding: SimpleCalendar1Binding? = null
    /**
     * The simple calendar's day_info style. applyCalendarSpacing reads its text_font to choose the
     * spacing ratio.
     */
    private var simpleCalendar1DayInfo: ViewInfo? = null
    private var simpleCalendar1Days: ArrayList<TextView>? = null
    /**
     * Wallpaper color given by the host; null turns off blending in getColorByRole.
     */
    private var wallpaperColor: Int? = null
    // Weather Widget 2 相关控件和数据
    private var weatherWidget2Container: LinearLayout? = null
    /**
     * One entry per forecast column, rebuilt together with the weather rows.
     */
    private val weatherWidget2Views: ArrayList<WeatherItemViews> = ArrayList()
    /**
     * Resource folder of the weather_widget_2 layer. It is needed when the rows are rebuilt later
     * and when onMeasure reapplies fonts.
     */
    private var weatherWidget2ResFile: File? = null
    private var weatherWidget2TempInfo: ViewInfo? = null
    private var weatherWidget2TimeInfo: ViewInfo? = null
    private var weatherWidget2IconInfo: ViewInfo? = null
    private var refreshView: ImageView? = null
    /**
     * Keeps the weather receiver from being registered twice across rebuilds, and lets detach
     * unregister it only when it was registered.
     */
    private var isWeatherWidget2Registered = false
    private val weatherUpdateReceiver = WeatherUpdateReceiver(this)
    /**
     * The parsed layer config. parseCfg iterates its layers, and onMeasure reads its span to fix
     * the aspect ratio.
     */
    private var mClockFreeStyleBean: ClockFreeStyleBean? = null
    /**
     * All quotes of the last ";;"-separated text, as split in setTextViewText.
     */
    private var quoteTexts: List<String>? = null // Quote 缓存


    // 电池组件
    internal var batteryTextView: TextView? = null
    /**
     * Battery fill image that configBatteryView clips to the current level.
     */
    internal var batteryClipView: ImageView? = null

    /**
     * Byte counts filled by getStorageSpace from StatFs, or set from outside through the setters.
     */
    private var usedStorage = 0L
    private var totalStorage = 0L
    /**
     * Launcher for the image picker. It is only registered when the view is created before its
     * activity has started.
     */
    private var imageSelectorLauncher: ActivityResultLauncher<Intent>? = null
    init {
        if (context is ComponentActivity) {
            val activity = context as ComponentActivity
            // registerForActivityResult throws once the activity has reached STARTED, so a view
            // created later gets no picker launcher.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                imageSelectorLauncher =
                    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleInitResult(this, result) }
            }
        }
        // Inflates the container layout into this FrameLayout. mWidgetContainer must be looked up
        // before any parse adds layers.
        LayoutInflater.from(context).inflate(R.layout.cmn_widget_compose_view, this)
        mWidgetContainer = findViewById<FrameLayout>(R.id.widget_container)

        // Both this view and the container are transparent, so only the layers' own backgrounds
        // show.
        setBackgroundColor(Color.TRANSPARENT)
        mWidgetContainer.setBackgroundColor(Color.TRANSPARENT)

        // 设置触摸监听器，处理面板小部件点击
        mWidgetContainer.setOnTouchListener { view, event ->
            // MOTION_EVENT_ACTION_UP (action == 1)
            if (event.action == MotionEvent.ACTION_UP) {
                // Event coordinates are relative to the container, the same space in which
                // collectPanelWidgetRegions stores its rectangles.
                handlePanelWidgetClick(event.x, event.y)
            }
            // Returning true consumes every event, so the container receives the whole gesture up
            // to ACTION_UP and nothing behind it gets the touch.
            true
        }
    }

    /**
     * Fallback config used when no widget type is given or no config can be read. It holds one
     * analog_clock_1 layer covering a 30 by 30 grid, with dial, hour, minute and second images, on
     * a 2 by 2 span.
     */
    private var tempCfg: String =
        "\n        {\n        \"name\": \"clock_free_style_3\",\n        \"version\": 1,\n        \"layer\": [\n            {\n                \"type\": \"analog_clock_1\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                },\n                \"views\": [\n                    {\n                        \"view_id\": \"dial_1\",\n                        \"bg\": \"clock_freestyle_dial_1.png\"\n                    },\n                    {\n                        \"view_id\": \"hour_1\",\n                        \"bg\": \"clock_freestyle_hour_1.png\"\n                    },\n                    {\n                        \"view_id\": \"minute_1\",\n                        \"bg\": \"clock_freestyle_minute_1.png\"\n                    },\n                    {\n                        \"view_id\": \"second_1\",\n                        \"bg\": \"clock_freestyle_second_1.png\"\n                    }\n                ]\n            }\n            \n        ],\n        \"span_x\": 2,\n        \"span_y\": 2,\n        \"\u53ef\u914d\u7f6e\u6a21\u677f\": \"\"\n    }\n    "
    /**
     * Every view created by a parse, both layer roots and many of their children. onMeasure and
     * collectPanelWidgetRegions walk this list and read each view's tag as a
     * ClockFreeStyleLayerBean or a ViewInfo.
     */
    private var childs: ArrayList<View> = ArrayList()
    /**
     * Scratch paint for the text-size searches in applyChildMeasure and onMeasure. Nothing is
     * drawn with it; only its textSize and font metrics are used.
     */
    private val paint = TextPaint()
    /**
     * Fonts shipped under assets/fonts. Any other text_font is loaded from the widget's folder.
     */
    private val BUILT_IN_FONTS: Set<String> = setOf("Esteban.ttf", "Gruppo.ttf", "Itim.ttf", "Lumanosimo.ttf")
    /**
     * Folder name, resolved through getFileInResCompat, where bg_url downloads are cached.
     */
    private val cacheBgDir = "cache_bg_dir"
    /**
     * Bitmaps set by the host. Each time the window becomes visible, one of them is shown at
     * random in refreshView.
     */
    private var changeBgs: List<Bitmap> = ArrayList()
    /**
     * The start value doubles as a marker. parseViewInfo forces the desktop color onto
     * wallpaper-following text only after setAdapterWallpaperColor has stored a different value.
     */
    private var desktopTextColor: Int = -15584170
    /**
     * When false, onAttachedToWindow still creates the apply observer but does not register it
     * with WidgetApplyHub.
     */
    private var autoApplyThemeWidgetEvent: Boolean = true

    /**
     * Battery change receiver, registered on attach and unregistered on detach.
     */
    private val batteryReceiver = BatteryReceiver(this)

    /** 以 8 像素步长采样，判断位图是否完全透明 */
    private fun allAlphaZero(bitmap: Bitmap): Boolean {
        // A zero-sized bitmap or a failed pixel read counts as not transparent. Sampling every 8th
        // pixel in both directions reads about 1/64 of the pixels, for example 2500 of a 400 by
        // 400 image.
        val width = bitmap.width
        val height = bitmap.height
        if (width > 0 && height > 0) {
            try {
                for (y in 0 until height step 8) {
                    for (x in 0 until width step 8) {
                        // The top byte of the ARGB int is the alpha, so any sampled pixel with
                        // nonzero alpha ends the scan.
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
        // Handles two position schemes. If any value is above 1, the values are cells and are
        // multiplied by parent size over the cell count; otherwise they are fractions of the
        // parent. With a 600 px parent and 30 cells, width 15 gives 300 px, and width 0.5 in
        // fraction mode also gives 300 px.
        val cellMode = isCellMode(position)
        if (position.width > 0f) {
            val scale = if (cellMode) parentWidth / spanXCell else parentWidth.toFloat()
            view.layoutParams.width = (position.width * scale).toInt()
        }
        if (position.height > 0f) {
            val scale = if (cellMode) parentHeight / spanYCell else parentHeight.toFloat()
            view.layoutParams.height = (position.height * scale).toInt()
        }
        // Only cell-mode text with a positive text_size is resized. Its size is then derived from
        // the cell height rather than taken as dp.
        if (cellMode && view is TextView) {
            if (view.tag is ViewInfo) {
                val textSize = (view.tag as ViewInfo).text_size
                if (textSize > 0f) {
                    val viewHeight = view.layoutParams.height
                    val cellHeight = spanYCell
                    if (viewHeight > 0) {
                        // The target height is cell height times text_size times 1.31, so a 600 px
                        // parent, 30 cells and text_size 2 allow 52.4 px. The size drops in 2 px
                        // steps until the ascent-to-descent height fits that target and the
                        // top-to-bottom height fits the view.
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
                        // Without a fixed view height, the start size is 20 sp per text_size unit.
                        // It is shrunk on the view's own paint until it fits the same target, and
                        // the view is then measured unconstrained.
                        val maxTextHeight = parentHeight / cellHeight * textSize * 1.31f
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 20f)
                        var descent = view.paint.fontMetrics.descent
                        var ascent = view.paint.fontMetrics.ascent
                        while (descent - ascent > maxTextHeight) {
                            view.paint.textSize -= 2f
                            descent = view.paint.fontMetrics.descent
                            ascent = view.paint.fontMetrics.ascent
                        }
                        view.measure(0, 0)
                    }
                }
            }
        }
        // Margins position the view only when its params support them; ConstraintLayout children
        // also get constraints below.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            if (cellMode) {
                params.leftMargin = (position.x * (parentWidth / spanXCell)).toInt()
                params.topMargin = (position.y * (parentHeight / spanYCell)).toInt()
            } else {
                // In fraction mode, x and y act like a bias over the free space. x 0.5 with width
                // 0.5 in a 600 px parent gives a left margin of 0.5 × 0.5 × 600 = 150, which
                // centers the view.
                params.leftMargin = (position.x * ((1f - position.width) * parentWidth)).toInt()
                params.topMargin = (position.y * ((1f - position.height) * parentHeight)).toInt()
            }
            if (view.parent is ConstraintLayout) {
                val constraintParams = view.layoutParams as ConstraintLayout.LayoutParams
                constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams.dimensionRatio = position.dim_ratio
                // Cell mode pins the view to the top-start corner with zero bias, so only the
                // margins place it. Fraction mode constrains all four sides and uses x and y as
                // the bias.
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
                    // Percent sizes are set only for fractions in (0, 1]; cell sizes were already
                    // written as pixel widths above.
                    if (position.width > 0f && position.width <= 1f) {
                        constraintParams.matchConstraintPercentWidth = position.width
                    }
                    if (position.height > 0f && position.height <= 1f) {
                        constraintParams.matchConstraintPercentHeight = position.height
                    }
                }
                view.layoutParams = constraintParams
            }
        }
        // The view is measured exactly when a size is known and unconstrained otherwise, so
        // measured sizes are ready for the region code in onMeasure.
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
        // An empty style leaves the typeface untouched. Otherwise the flags from parseTextStyle
        // are applied to the current family.
        if (style.isEmpty()) {
            return
        }
        view.setTypeface(view.typeface, parseTextStyle(style))
    }

    /** 按前景色的透明度把前景色混合到背景色上 */
    private fun blendColors(foreground: Int, background: Int): Int {
        // Mixes each color channel by the foreground's alpha and keeps that alpha for the result.
        // For example, 0x80FF0000 over 0xFF0000FF gives alpha 128, red about 128 and blue about
        // 127.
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

    private fun calculateRegionFromView(view: View, widgetWidth: Int, widgetHeight: Int): ViewRegion? {
        // Returns null for views that are not yet measured. The loop leaves containerLocation at
        // the screen position of the outermost ancestor just inside mWidgetContainer. For a direct
        // child of the container the offset stays at 0,0, so screen coordinates are returned.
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


    /** The backgrounds a tap or a new window shows at random, in the bg_url layer's view. */
    fun getChangeBgs(): List<Bitmap> = changeBgs

    /** The work that needs the laid-out views: today's circle and the clock digits. */
    private fun renders() {
        applyTodayCircleBackground()
        updateClockDigits()
    }

    /**
     * Puts a picked image into a photo slot: the image is kept in the widget cache under the
     * slot's name, where the slot reads it on the next build, and shown at once.
     */
    fun applyPhotoMask(slot: PhotoWidgetView, uri: Uri) {
        // Writes the picked image as photo_<widgetType>_<view_id>.png in the widget cache, the
        // file parseViewInfo looks for when it builds a PhotoWidgetView, and then shows it.
        // handleInitResult calls this on BackgroundExecutor, so only the view update is posted. An
        // unreadable URI returns without change, and write failures are logged.
        try {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
            val photoFile = File(
                File(context.externalCacheDir, COMPOSE_WIDGET_CACHE),
                "photo_${widgetType}_${slot.viewInfo?.view_id}.png"
            )
            photoFile.parentFile?.mkdirs()
            photoFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            post { slot.photoBackground = BitmapDrawable(resources, bitmap) }
        } catch (t: Throwable) {
            Log.e(TAG, "applyPhotoMask failed", t)
        }
    }

    /** Shows the song, the artist and the play state of the followed media session. */
    internal fun refreshMediaViews() {
        // Does nothing without a followed controller. Missing metadata leaves the texts as they
        // are, and the button shows not-playing when there is no playback state.
        val mc = mediaController ?: return
        mc.metadata?.let {
            singerTv?.text = it.getString(MediaMetadata.METADATA_KEY_ARTIST)
            songTv?.text = it.getString(MediaMetadata.METADATA_KEY_TITLE)
        }
        musicButton?.isSelected = mc.playbackState?.state == PlaybackState.STATE_PLAYING
    }

    private fun collectCountdownWidgetRegions(
        root: View,
        wordWidget: String?,
        layer: ClockFreeStyleLayerBean,
        panelW: Int,
        panelH: Int
    ) {
        // Rectangles for the countdown layer's views. Views with a size get their cell rectangle,
        // and views with only a position use their measured size. With a 600 px width and 30
        // cells, x 3 and width 6 give 60 to 180 px.
        layer.views?.forEach { v ->
            val pos = v.position
            if (pos != null && pos.width > 0 && pos.height > 0) {
                val x = pos.x * (panelW / spanXCell)
                val y = panelH / spanYCell * pos.y
                val w = pos.width * (panelW / spanXCell)
                val h = pos.height * (panelH / spanYCell)
                panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, v, x, y, x + w, y + h))
            } else if (pos != null && pos.x >= 0 && pos.y >= 0 && root is ViewGroup) {
                // 兜底：用 measuredWidth/measuredHeight
                val childView = findViewByViewInfo(root, v)
                // Fallback for views that have no width and height. The view is found by view_id
                // or text and skipped while it has no measured size.
                if (childView != null && childView.measuredWidth > 0 && childView.measuredHeight > 0) {
                    val x = pos.x * (panelW / spanXCell)
                    val y = pos.y * (panelH / spanYCell)
                    val w = childView.measuredWidth
                    val h = childView.measuredHeight
                    panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, v, x, y, x + w, y + h))
                }
            }
        }
    }

    // battery_widget区域收集
    private fun collectBatteryWidgetRegions(
        root: View,
        wordWidget: String?,
        panelW: Int,
        panelH: Int
    ) {
        // Recurses through the battery layer and adds a rectangle for each child tagged with a
        // positioned ViewInfo. Children without a ViewInfo tag are neither recorded nor searched
        // further.
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child.tag is ViewInfo) {
                    val viewInfo = child.tag as ViewInfo
                    val pos = viewInfo.position
                    if (pos != null && pos.width > 0 && pos.height > 0) {
                        val x = pos.x * (panelW / spanXCell)
                        val y = panelH / spanYCell * pos.y
                        val w = pos.width * (panelW / spanXCell)
                        val h = pos.height * (panelH / spanYCell)
                        panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, viewInfo, x, y, x + w, y + h))
                    } else if (pos != null && pos.x >= 0 && pos.y >= 0) {
                        // A position without a size still produces a rectangle. When width and
                        // height are 0 it collapses to the view's origin point.
                        val x = pos.x * (panelW / spanXCell)
                        val y = panelH / spanYCell * pos.y
                        val w = pos.width * (panelW / spanXCell)
                        val h = pos.height * (panelH / spanYCell)
                        panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, viewInfo, x, y, x + w, y + h))
                    }
                    if (child is ViewGroup) {
                        collectBatteryWidgetRegions(child, wordWidget, panelW, panelH)
                    }
                }
            }
        }
    }

    // 递归收集所有的LottieAnimationView
    private fun collectLottieViews(group: ViewGroup, list: ArrayList<LottieAnimationView>) {
        // Depth-first collection that does not look inside a LottieAnimationView's own children.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is LottieAnimationView) {
                list.add(child)
            } else if (child is ViewGroup) {
                collectLottieViews(child, list)
            }
        }
    }

    // 只匹配 ViewInfo 的方法
    private fun findViewByViewInfo(root: ViewGroup, viewInfo: ViewInfo): View? {
        // Depth-first search for the first view whose tagged ViewInfo has the same view_id, or the
        // same text, as the given one.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child.tag is ViewInfo) {
                val info = child.tag as ViewInfo
                if (info.view_id == viewInfo.view_id || info.text == viewInfo.text) {
                    return child
                }
            }
            if (child is ViewGroup) {
                val found = findViewByViewInfo(child, viewInfo)
                if (found != null) return found
            }
        }
        return null
    }

    private fun configBatteryView(batteryClip: ImageView, bgType: String) {
        // Wraps the image's current drawable in a ClipDrawable anchored on the side named by
        // bgType and clips it to the battery level. Any other bgType leaves the image unchanged.
        val batteryLevel = getBatteryLevel()

        var drawableToUse: Drawable? = batteryClip.drawable
        when (bgType) {
            "battery_clip_horizontal_left" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.LEFT,
                    ClipDrawable.HORIZONTAL
                )
            }

            "battery_clip_horizontal_right" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.RIGHT,
                    ClipDrawable.HORIZONTAL
                )
            }

            "battery_clip_vertical_top" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.TOP,
                    ClipDrawable.VERTICAL
                )
            }

            "battery_clip_vertical_bottom" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.BOTTOM,
                    ClipDrawable.VERTICAL
                )
            }
        }
        if (drawableToUse is ClipDrawable) {
            // ClipDrawable levels run from 0 to 10000, so 37% becomes level 3700 and shows 37% of
            // the image along the clip direction.
            val maxLevel = 10000 // ClipDrawable 的最大级别是 10000
            val clipLevel = (batteryLevel * maxLevel / 100)
            drawableToUse.level = clipLevel
            batteryClip.setImageDrawable(drawableToUse)
        }
    }

    fun configBatteryList() {
        // Shows the icons whose index is at most level / (100 / count). With 5 icons the step is
        // 20, so 45% shows indices 0 to 2, 100% shows all five, and 0% still shows the first.
        if (batteryListView.isEmpty()) {
            return
        }

        val batteryLevel = getBatteryLevel()
        val interval = 100 / batteryListView.size

        batteryListView.forEachIndexed { index, view ->
            val shouldBeVisible = index <= ((batteryLevel / interval))

            view.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun emptyBatteryElement() {
        // Drops the previous parse's battery views before a rebuild, so level updates stop
        // targeting views that were removed.
        this.batteryClipView = null
        this.batteryTextView = null
        this.batteryListView.clear()
    }


    private fun configMusic() {
        // Wires the play button. When notification-listener access is granted, it also follows the
        // first active media session and listens for session changes. Errors from the session
        // manager are ignored and leave the widget without a controller.
        if (DensityUtils.supportsMediaSession) {
            musicButton?.let { button ->
                button.setOnClickListener {
                    onMusicButtonClick(button)
                }
            }

            if (DensityUtils.supportsMediaSession && ListUtils.isNotificationListenerEnabled(context)) {
                val mediaSessionManager: MediaSessionManager? =
                    context.getSystemService("media_session") as MediaSessionManager?
                if (mediaSessionManager != null) {
                    try {
                        // getActiveSessions needs a notification listener component. This
                        // ComponentName names the NotificationListenerService class within this
                        // context's package.
                        val currentActiveSessions = mediaSessionManager.getActiveSessions(
                            ComponentName(
                                context,
                                NotificationListenerService::class.java
                            )
                        )
                        // Registering before reading the list means later session changes are
                        // followed too, not only the session present now.
                        registerActiveSessionsChangedListener(mediaSessionManager)
                        currentActiveSessions.forEach {
                            it.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
                            it.playbackState?.state
                        }
                        // 取第一个活动会话
                        val lastMusicMetadata =
                            currentActiveSessions.firstOrNull()
                        // An empty session list leaves the media views as they were.
                        if (lastMusicMetadata != null) {
                            updateMediaController(lastMusicMetadata)
                        }
                    } catch (error: Throwable) {
                        // Do Nothing
                    }
                }
            }
        }
    }

    private fun onMusicButtonClick(button: ImageView) {
        // With access granted, a tap flips the selected state first and then sends pause or play,
        // so the icon responds before the session reports back.
        if (ListUtils.isNotificationListenerEnabled(button.context)) {
            if (button.isSelected) {
                button.isSelected = false
                pauseMusic()
            } else {
                button.isSelected = true
                playMusic()
            }
        } else {
            // 权限没开
            // Launch用户打开通知使用权和媒体数据的界面
            val activity = button.context as Activity
            // Without access, the user is sent to the notification listener settings with a hint.
            // The cast requires the button's context to be an Activity.
            try {
                activity.startActivity(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    else Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                )
                // Toast说明操作
                Toast.makeText(
                    activity,
                    R.string.music_notification_access_tip,
                    Toast.LENGTH_LONG
                ).show()
            } catch (error: Exception) {
                // If that settings screen cannot be opened, the main settings screen opens
                // instead, with the same hint.
                error.printStackTrace()
                Toast.makeText(
                    activity,
                    R.string.music_notification_access_tip,
                    Toast.LENGTH_LONG
                ).show()
                // 如果没有系统通知权限设置，那进入系统设置界面。
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }

    private fun emptyMusicElement() {
        // Unregisters the media callbacks before dropping the views, so a rebuild does not leave a
        // callback writing into removed views.
        unregisterMusicListener()
        this.musicButton = null
        this.songTv = null
        this.singerTv = null
    }

    private fun detectTransparentBg(): Boolean {
        // Checks only views whose bg is exactly "background.png", loading each through
        // getBgDrawable and converting it to a bitmap. The first fully transparent one makes the
        // result true, and no config gives false.
        val mLiveInfo = mClockFreeStyleBean ?: return false
        val file = getFileInResCompat(context, mLiveInfo.name) ?: return false
        mClockFreeStyleBean?.layer?.forEach { layer ->
            layer.views?.forEach { view ->
                if (view.bg == "background.png") {
                    val drawable = kotlin.runCatching { getBgDrawable(view.bg, file) }.getOrNull()
                        ?: return@forEach
                    val bitmap = kotlin.runCatching { drawable.toBitmap() }.getOrNull()
                    // 检测是否所有像素的alpha都为0
                    if (bitmap != null && !bitmap.isRecycled && allAlphaZero(bitmap)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getAvailableIconsInZip(zipFile: File): List<String> {
        // Lists the image files in the widget folder and turns their names into lowercase icon
        // names. A null listing, for a path that is not a directory, yields an empty list.
        val files = zipFile.listFiles()
        if (files != null) {
            return files.filter {
                // Accepts only names made of letters, digits and underscores followed by one or
                // more .png, .jpg or .jpeg extensions, case-insensitively. "Instagram.PNG" passes;
                // "my-icon.png" does not.
                it.isFile && Pattern.compile("^[a-zA-Z0-9_]+(\\.(png|jpg|jpeg))+$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                    .matcher(it.name)
                    .matches()
            }.map { file ->
                val fileName = file.name
                val name = fileName.lowercase()
                // Names ending in a doubled extension lose a fixed number of trailing characters.
                // All other names are cut at their first dot, so "instagram.png" becomes
                // "instagram".
                val candidate = if (name.endsWith(".png.png")) {
                    name.substring(0, name.length - 4)
                } else if (name.endsWith(".jpg.png")) {
                    name.substring(0, name.length - 4)
                } else if (name.endsWith(".jpeg.png")) {
                    name.substring(0, name.length - 5)
                } else if (name.contains(".")) {
                    // 传统默认截到第一个"."
                    name.split(".")[0]
                } else {
                    name
                }
                candidate
            }
        }
        return emptyList()
    }

    /**
     * Resolves a bg name in order: a file in the package folder whose name starts with it; then
     * the asset widgetType/name, with ".png" added when the name has no dot; then a drawable
     * resource named after the part before the first dot. Invalid names and misses return a
     * transparent ColorDrawable, so callers always receive a drawable.
     */
    private fun getBgDrawable(drawableName: String, file: File): Drawable {
        // 检查输入参数
        if (drawableName.isEmpty() || !Pattern.compile("[a-zA-Z0-9_\\.-]+")
                .matcher(drawableName).matches()
        ) {
            // Names with spaces, slashes or other characters are rejected before any file, asset
            // or resource lookup. This is why callers split space-separated bg pairs first.
            Log.e("getBgDrawable", "Invalid bg parameter: $drawableName")
            return ColorDrawable(Color.TRANSPARENT)
        }
        // Prefix matching lets "dial_1" find "dial_1.png"; if several files share the prefix, the
        // first one listed wins. Drawable.createFromPath returns null when no file matched, and
        // the lookup continues with the assets.
        val fromFile = kotlin.runCatching {
            // 尝试从文件路径创建drawable
            val bgFile = file.listFiles()
                ?.firstOrNull { file1 -> file1.name.startsWith(drawableName) }
            val result = Drawable.createFromPath(bgFile?.absolutePath)
            if (result is BitmapDrawable) {
                // 重新解码并读取宽度，结果未使用
                val bitmapWeb = BitmapFactory.decodeFile(bgFile?.absolutePath)
                result.bitmap.width
                bitmapWeb.width
            }
            result
        }
        fromFile.exceptionOrNull()?.let {
            Log.e("getBgDrawable", "Failed to create drawable from path: ${it.message}")
        }
        fromFile.getOrNull()?.let {
            return it
        }

        // 如果drawableName包含.,则移除，然后作为drawable资源名称查找并调用，如果存在
        // 处理带扩展名的情况
        var packageName =
            drawableName.split(".").firstOrNull() ?: ""
        // A name that starts with a dot has an empty resource part and is treated as not found.
        if (packageName.isEmpty()) {
            Log.e("getBgDrawable", "Invalid drawable name: $drawableName")
            return ColorDrawable(Color.TRANSPARENT)
        }
        var pngFileName = widgetType + "/" + drawableName
        if (!pngFileName.contains(".")) {
            pngFileName = "$pngFileName.png"
        }
        var assetDrawable: BitmapDrawable? = null
        // A missing asset throws; the error is ignored and the lookup moves on to the resources.
        try {
            assetDrawable = BitmapDrawable(
                BitmapFactory.decodeStream(
                    context.assets.open(pngFileName)
                )
            )
        } catch (e: Exception) {
        }
        if (assetDrawable != null) {
            return assetDrawable
        }

        // 在图包中没找到，那就去找资源
        val color = Color.TRANSPARENT
        // 根据文件名获取图片的资源id
        val resource = resources.getIdentifier(
            packageName,
            "drawable",
            context.packageName
        )
        Analytics.instance.tag(TAG)
        MultiTargetDelegate.broadcastU()
        // getIdentifier returns 0 when the app has no drawable with that name.
        if (resource == 0) {
            return ColorDrawable(color)
        }

        // A resource that exists but fails to load is logged and replaced by the transparent
        // fallback.
        val fromResource = kotlin.runCatching {
            // 资源可能返回null
            ResourcesCompat.getDrawable(resources, resource, null) ?: ColorDrawable(
                color
            )
        }
        fromResource.exceptionOrNull()?.let {
            Log.e("getBgDrawable", "Failed to get drawable resource: ${it.message}")
        }
        return fromResource.getOrDefault(ColorDrawable(color))
    }

    // 获取当前电量
    private fun getBatteryLevel(): Int {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last intent without subscribing. EXTRA_LEVEL is used directly as a percent, and 100 is
        // used when no intent or extra is available.
        val intent = context.registerReceiver(
            null,
            android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED)
        )
        val level = intent?.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 100) ?: 100
        return level
    }

    /**
     * Acts only inside a Launcher. It shows a previously saved image for this slot and, on tap,
     * asks the launcher for a new image, passing the slot's bg bitmap, or null when the bg is not
     * a bitmap, for masking.
     */
    private fun configGallery(
        imageView: ImageView,
        bgDrawable: Drawable,
        widgetName: String
    ) {
        // 只在Launcher内启用相册选择
        if (context is Launcher) {
            // 把bg作为Bitmap传给点击回调。
            val bgBitmap: Bitmap? = (bgDrawable as? BitmapDrawable)?.bitmap
            // The cache key is the name up to its first dot, so "gallery_1.png" gives "gallery_1".
            // The same key names the file that getSaveGallery reads.
            val widgetId = widgetName.split(".")[0]
            // 如果缓存中有图片，直接显示
            getSaveGallery(widgetId)?.also {
                imageView.setImageBitmap(it)
            }
            imageView.setOnClickListener {
                val host = context as Launcher
                (host as Launcher).requestGalleryImage(
                    GalleryPickCallback(
                        this,
                        imageView,
                        bgBitmap,
                        widgetId
                    )
                )
            }
        }
    }


    /**
     * Turns 24-hour hour patterns into 12-hour ones: "HH:mm" becomes "hh:mm", and other text is
     * unchanged.
     */
    private fun convertTo12HourFormat(timeString: String): String {
        return timeString.replace("HH", "hh")
    }

    private fun createCalendarCell(
        inflater: LayoutInflater,
        viewInfo: ViewInfo?,
        file: File,
        highlight: Boolean
    ): TextView {
        // Cells are inflated without a parent. Their style comes from the ViewInfo, and onMeasure
        // reads the tag later.
        val cell = CalendarCellBinding.inflate(inflater, null).textView as TextView
        if (viewInfo != null) {
            parseViewInfo(viewInfo, cell, file)
            cell.tag = viewInfo
        }
        // Gravity is set last so the cell stays centered even if the ViewInfo set another gravity.
        cell.gravity = Gravity.CENTER
        return cell
    }

    /**
     * Picks one digit of the zero-padded hour and minute strings. For "09" and "45", H1 is 0, H2
     * is 9, m1 is 4 and m2 is 5; an unknown slot gives 0.
     */
    private fun digitForSlot(kind: String, mm: String, ss: String): Int {
        return when (kind) {
            "H1" -> mm[0].digitToInt()
            "H2" -> mm[1].digitToInt()
            "m1" -> ss[0].digitToInt()
            "m2" -> ss[1].digitToInt()
            else -> 0
        }
    }

    /**
     * English ordinal suffix. 1, 21 and 31 get "st"; 2 and 22 get "nd"; 3 and 23 get "rd";
     * everything else, including 11 to 13, gets "th".
     */
    private fun getDaySuffix(day: Int): String {
        return when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
    }
	/**
	 * Finds the config text for a widget type. A null type gives tempCfg. Otherwise it tries
	 * layer_cfg.json in the type's resource folder, then the same file under that name in the
	 * assets, and falls back to tempCfg when both are missing or empty. Asset lines are joined
	 * without line breaks, which JSON accepts.
	 */
	private fun getLayerCfg(res: String?): String? {
		try {
			if (res == null) return tempCfg
			val resFile = getFileInResCompat(context, res)

			// The folder comes from getFileInResCompat, so a category folder that holds this type
			// wins over the shared resource folder.
			if (PrefUtils.isDirExists(resFile)) {
				val potentialCfgFile = File(resFile, "layer_cfg.json")
				if (PrefUtils.isFileExists(potentialCfgFile)) {
					return PrefUtils.readFileText(potentialCfgFile)
				}
			}
			//到这里可能就是 assets/folder 下类型
			val absolutePath = "${res}/layer_cfg.json"
			val stringBuilder = StringBuilder()
			try {
				val `is` = context.assets.open(absolutePath)
				val br = BufferedReader(InputStreamReader(`is`))
				var line: String?
				while ((br.readLine().also { line = it }) != null) {
					stringBuilder.append(line)
				}
			} catch (e: IOException) {
				e.printStackTrace()
			}
			val lastCfg = stringBuilder.toString()
			//如果还是空的，再用tempCfg兜底
			return if (lastCfg.isNotEmpty()) lastCfg else tempCfg
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return tempCfg
	}


	/**
	 * 从缓存获取已保存的相册图片
	 */
	private fun getSaveGallery(savedImage: String): Bitmap? {
		// Reads a saved gallery image from compose_widget_cache/widget_<widgetId>/<name> and
		// creates the folder if missing. A missing or unreadable file gives null.
		return try {
			val pic = File(context.externalCacheDir, "compose_widget_cache")
			val widgetIdDir = File(pic, "widget_$widgetId")
			widgetIdDir.mkdirs()
			val cachedFile = File(widgetIdDir, savedImage)
			BitmapFactory.decodeFile(cachedFile.absolutePath)
		} catch (_: Throwable) {
			null
		}

	}

	/**
	 * 获取本地存储空间大小
	 */
	private fun getStorageSpace(filePath: String) {
		// Fills totalStorage and usedStorage in bytes for the file system that holds filePath.
		// Used space is total blocks minus the blocks available to the app.
		val stat = StatFs(filePath)
		val avaliableBlocks = stat.availableBlocks
		val totalBlocks = stat.blockCountLong
		val size = stat.blockSizeLong
		totalStorage = totalBlocks * size
		usedStorage = (totalBlocks - avaliableBlocks) * size
	}

	// ==================== 桌面快捷方式处理 ====================

	/**
	 * 启动ShortcutView对应的应用
	 */
	private fun launchShortcutApp(iconName: String) {
		// Turns the icon file name into a package: the lowercase name before the first dot is
		// looked up in getIconPackageMapping, the first installed candidate wins, and otherwise
		// the last one listed is used. The package is launched in a new task; if it cannot be
		// launched, its store page opens. Unknown icon names do nothing.
		val packageName = getPackageNameFromIconName(iconName)
		if (packageName.isNotEmpty()) {
			try {
				val packageManager = context.packageManager
				// getLaunchIntentForPackage returns null for packages that are not installed or
				// have no launcher activity.
				val intent = packageManager.getLaunchIntentForPackage(packageName)
				if (intent != null) {
					// 添加标志以确保新任务启动
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					context.startActivity(intent)
				} else {
					//如果没有安装，打开谷歌商店
					openGooglePlayStore(packageName)
				}
			} catch (e: Exception) {
				Log.e(TAG, "launchShortcutApp: 启动应用失败，跳转到谷歌商店: $packageName", e)
				//打开谷歌商店
				openGooglePlayStore(packageName)
			}
		}
	}

	/**
	 * 根据iconName解析包名
	 * iconName格式: "appname.ico" 或 "com.example.png" 或 "wifi.svg"
	 */
	private fun getPackageNameFromIconName(iconName: String): String {
		// 提取文件名（去掉扩展名）
		val shortName =
			iconName.split(".")[0].lowercase()

		// 遍历常见应用映射
		return getIconPackageMapping()[shortName]?.let { packageNames ->
			packageNames.toString().let {
				// 如果有多个可能的包名，尝试找到实际安装的应用
				packageNames.find { packageName ->
					isPackageInstalled(packageName)
				} ?: packageNames.last()
			}
		} ?: ""
	}

	/**
	 * 获取图标名到包名的映射
	 */
	private fun getIconPackageMapping(): Map<String, List<String>> {
		// The map is built anew on each call, and its keys are lowercase icon names. When several
		// packages of a list are installed, the first one in the list wins; when none is, the last
		// one is used.
		return mapOf(
			// 工具类
			"clock" to listOf("com.android.deskclock", "com.coloros.alarmclock"),
			"browser" to listOf("com.android.browser", "com.heytap.browser"),

			"calculator" to listOf(
				"com.android.calculator2",
				"com.miui.calculator",
				"com.huawei.calculator",
				"com.honor.calculator",
				"com.coloros.calculator",
				"com.bbk.calculator",
				"com.sec.android.app.calculator"
			),
			"camera" to listOf(
				"com.android.camera",
				"com.miui.camera",
				"com.huawei.camera",
				"com.honor.camera",
				"com.oplus.camera",
				"com.oppo.camera",
				"com.bbk.camera",
				"com.sec.android.app.camera"
			),
			"contacts" to listOf("com.android.contacts"),
			"contracts" to listOf("com.android.contacts"),
			"downloads" to listOf(
				"com.android.providers.downloads.ui",
				"com.android.providers.downloads"
			),
			"email" to listOf("com.android.email"),
			"gallery" to listOf(
				"com.android.gallery3d",
				"com.miui.gallery",
				"com.huawei.gallery",
				"com.honor.gallery",
				"com.coloros.gallery3d",
				"com.bbk.gallery",
				"com.sec.android.gallery3d"
			),
			"settings" to listOf("com.android.settings"),
			"sms" to listOf("com.android.mms", "com.google.android.apps.messaging"),

			// 社交与通讯

			"chrome" to listOf("com.android.chrome"),
			"facebook" to listOf("com.facebook.katana"),
			"gmail" to listOf("com.google.android.gm"),
			"play" to listOf("com.android.vending"),
			"instagram" to listOf("com.instagram.android"),
			"line" to listOf("jp.naver.line.android"),
			"pinterest" to listOf("com.pinterest"),
			"snapchat" to listOf("com.snapchat.android"),
			"spotify" to listOf("com.spotify.music"),

			"telegram" to listOf("org.telegram.messenger"),
			"tiktok" to listOf("com.tiktok.global", "com.zhiliaoapp.musically"),
			"twitter" to listOf("com.twitter.android"),
			"viber" to listOf("com.viber.voip"),
			"wechat" to listOf("com.tencent.mm"),

			"youtube" to listOf("com.google.android.youtube")
		)

	}

	/**
	 * 检查应用是否已安装
	 */
	private fun isPackageInstalled(packageName: String): Boolean {
		// getPackageInfo throws for missing packages, which is mapped to false.
		return try {
			context.packageManager.getPackageInfo(packageName, 0)
			true
		} catch (e: Exception) {
			false
		}
	}

	/**
	 * 获取最近的闹钟
	 */
	private fun getLatestAlarm(): String {
		// Shows the next alarm as a 24-hour "HH:mm" string whatever the system setting, or "" when
		// no alarm is set.
		val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// AlarmManager.nextAlarmClock requires API 21, so older devices get "".
		return if (SdkChecks.atLeastLollipop) {
			val alarmType = am.nextAlarmClock
			if (alarmType != null) {
				val calendar = Calendar.getInstance()
				calendar.timeInMillis = alarmType.triggerTime
				val formattedTime =
					android.text.format.DateFormat.format("HH:mm", calendar).toString()
				formattedTime
			} else {
				""
			}
		} else {
			""
		}
	}

	/**
	 * 获取今天时长
	 */
	private fun getTodayLength(): String {
		// Minutes since midnight over 1440, as a truncated percentage. At 13:30 this is 810 / 1440
		// = 56.25, shown as "56%".
		val hourMinutes = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60
		val minutes = Calendar.getInstance().get(Calendar.MINUTE)
		return ((hourMinutes + minutes) / (24.toFloat() * 60) * 100).toInt().toString() + "%"
	}

	/**
	 * 判断位置是否为格子模式（任一值大于1）
	 */
	private fun isCellMode(position: ViewPosition): Boolean {
		// Fraction mode uses values from 0 to 1 only. A single value above 1 switches all four to
		// cell units, so x 0.5 with width 2 is read as cells.
		return position.width > 1 || position.height > 1 || position.x > 1 || position.y > 1
	}

	/**
	 * 获取本地存储空间大小
	 * @return GB string
	 */
	private fun getStorageSize(): String {
		// Returns "free/total" in whole gigabytes, such as "52G/119G". The byte counts are divided
		// as integers, so fractions are dropped, and any failure gives "".
		try {
			val root = Environment.getExternalStorageDirectory().getPath()
			getStorageSpace(root)
			val totalSpace =
				DecimalFormat("###G").format((totalStorage / 1024 / 1024 / 1024).toFloat())
			val availSpace =
				DecimalFormat("###G").format(((totalStorage - usedStorage) / 1024 / 1024 / 1024).toFloat())
			return "$availSpace/$totalSpace"
		} catch (e: Throwable) {
		}
		return ""
	}

	/**
	 * 获取已用运行内存 / GB
	 */
	private fun getRamSize(): String {
		// Used RAM in GB with one decimal: the first /proc/meminfo line (MemTotal, in kB) times
		// 1024, minus ActivityManager's availMem. 8,000,000 kB total with 3,000,000,000 bytes
		// available gives 5,192,000,000 bytes, shown as "4.8GB". If the file cannot be read, the
		// total stays 0.
		var memoryInfo: Long = 0
		try {
			val fileReader = FileReader("/proc/meminfo")
			val bufferedReader = BufferedReader(fileReader, 8192)
			val content: String = bufferedReader.readLine()
			val spliterContent =
				content.split("\\s+".toRegex()) //按一个或多个空白拆分
			//内存信息提取
			memoryInfo = spliterContent[1].toInt() * 1024L
			bufferedReader.close()
		} catch (e: IOException) {
		}
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val info = ActivityManager.MemoryInfo()
		activityManager.getMemoryInfo(info)
		var left = memoryInfo - info.availMem
		val freeSize = left / 1024f / 1024f / 1024f // unit GB
		val res = DecimalFormat("###0.0").format(freeSize.toFloat()) + "GB"
		return res
	}

	/**
	 * 根据天气转化icon
	 * @param weather
	 * @param context
	 */
	private fun getWeatherIconRes(weather: String?, context: Context): Int {
		// Non-numeric or null codes become 0, and the index is clamped to 0..48 before it indexes
		// WeatherData's icon table. "60" maps to entry 48 and "-2" to entry 0.
		val index = if (weather != null) {
			weather.toIntOrNull() ?: 0
		} else {
			0
		}
		val boundedIndex = index.coerceAtLeast(0).coerceAtMost(48)
		val iconResIds = WeatherData.getIconResIds()
		return iconResIds[boundedIndex]
	}

	/**
	 * 获取保存的天气数据
	 */
	private fun getSavedWeatherDataFromCache(): WeatherData? {
		// Reads the forecast saved by saveWeatherDataToCache. Missing or unparsable JSON gives
		// null, and parseWeatherWidget2 then builds from the launcher's saved weather instead.
		val sharedPref = context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE)
		val savedWeatherData = sharedPref.getString("last_weather_data_2", null)

		return savedWeatherData?.let {
			val gson = Gson()
			val result = runCatching {
				gson.fromJson(it, object : TypeToken<WeatherData>() {})
			}
			result.getOrNull()
		}
	}


	/**
	 * 根据ViewInfo创建子视图
	 */
	private fun inflaterItemView(viewType: String, inflater: LayoutInflater, text: String = ""): View? {
		// 这几个时间占位文本用TextView代替TextClock
		val time = arrayOf("H1", "H2", "m1", "m2").toSet()
		// Digit-slot texts become TextViews even when the config asks for TextClock, so
		// updateClockDigits controls their content instead of TextClock's own formatting.
		var newViewType = viewType
		if (viewType.equals("TextClock") && time.contains(text)) {
			newViewType = "TextView"
		}

		// The tags mark the view kind until the builders replace them with the ViewInfo. Unknown
		// view types return null, and the callers skip such entries.
		return when (newViewType) {
			"TextView" -> {
				val view = TextItemBinding.inflate(inflater, this).textView as TextView
				view.tag = "text_view"
				view
			}

			"ImageView" -> {
				val rootView = inflater.inflate(R.layout.layout_image_item, this, false)
				if (rootView != null) {
					val imageView = rootView as ImageView
					imageView.tag = "text_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShapeImageView" -> {
				val rootView = inflater.inflate(R.layout.layout_image_item_shape, this, false)
				if (rootView != null) {
					val imageView = rootView as ShapeableImageView
					imageView.tag = "text_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"MarqueeTextView" -> {
				val rootView = inflater.inflate(R.layout.layout_marquee_text, this, false)
				if (rootView != null) {
					val textView = rootView as MarqueeTextView
					textView.tag = "text_view"
					textView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"LottieView" -> {
				val rootView = inflater.inflate(R.layout.layout_lottie_item, this, false)
				if (rootView != null) {
					val imageView = rootView as LottieAnimationView
					imageView.tag = "lottie_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"TextClock" -> {
				val rootView = inflater.inflate(R.layout.layout_text_clock_item, this, false)
				if (rootView != null) {
					val textClock = rootView as TextClock
					textClock.tag = "text_clock"
					textClock
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShapeSvgView" -> {
				val rootView = inflater.inflate(R.layout.layout_shape_svg_item, this, false)
				if (rootView != null) {
					val textClock = rootView as ShapeSvgView
					textClock.tag = "shape_svg_view"
					textClock
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShortcutView" -> {
				val rootView = inflater.inflate(R.layout.layout_shortcut_item, this, false)
				if (rootView != null) {
					val shortcutView = rootView as ImageView
					shortcutView.tag = "shortcut_view"
					shortcutView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"PhotoView" -> {
				// Photo slots are built directly rather than inflated, and each new slot is
				// remembered in photoViewList.
				val photoView = PhotoWidgetView(
					Objects.requireNonNull<Context>(getContext()), this
				)
				// 将PhotoView添加到列表中
				photoViewList.add(photoView)

				photoView
			}

			else -> null
		}
	}

	/**
	 * 判断是否是特殊的文本(日期等)
	 */
	private fun isSpecialTextClock(viewInfo: ViewInfo?): Boolean {
		// Decides whether a tapped custom_text_clock_1 view shows time, in which case
		// handlePanelWidgetClick opens the clock app rather than the calendar. Only TextClock and
		// TextView configs qualify, and their text is checked for digit slots, time-pattern
		// letters, and the today_length and latest_alarm tokens.
		return if ((viewInfo?.view_type.equals("TextClock")) || (viewInfo?.view_type.equals("TextView"))) {
			viewInfo?.text?.let { text ->
				arrayOf("H1", "H2", "m1", "m2").toSet().contains(text) ||
						text.contains("HH") ||
						text.contains("mm") ||
						text.contains("ss") ||
						text.contains("hh") ||
						text.contains("a") ||
						text.contains("aa") ||
						text == "today_length" ||
						text == "latest_alarm"
			} ?: false
		} else {
			false
		}
	}

	/**
	 * 判断图标安装包是否安装，适配shortcutview等
	 */
	private fun isIconPackageInstalled(iconName: String): Boolean {
		// True when the icon name is in the mapping and at least one of its packages is installed.
		// Names not in the mapping count as not installed.
		val mapping = getIconPackageMapping()
		val packageNames = mapping[iconName]

		if (packageNames.isNullOrEmpty()) {
			return false
		}

		// 检查映射表中的任意一个包名是否已安装
		return packageNames.any { packageName ->
			isPackageInstalled(packageName)
		}
	}

	/**
	 * 加载Lottie动画
	 */
	private fun loadLottieFromAssets(target: LottieAnimationView, layer: String) {
		// 使用LottieCompositionFactory异步加载
		val task = LottieCompositionFactory.fromAsset(
			context,
			layer
		)
		// Uncounted load: the result is attached but never queued or counted. It therefore suits
		// views that did not add to pendingLottieCount.
		task.addListener { composition ->
			onLottieLoaded(
				this,
				layer,
				target,
				composition
			)
		}
		task.addFailureListener { throwable ->
			onLottieLoadError(
				this,
				layer,
				target,
				throwable
			)
		}
	}

	/**
	 * 加载Lottie动画（加载完成后加入播放队列并通知）
	 */
	private fun loadLottieFromAssetsWithCallback(
		target: LottieAnimationView,
		layer: String
	) {
		// 使用LottieCompositionFactory异步加载
		val task = LottieCompositionFactory.fromAsset(
			context,
			layer
		)
		// Counted load for LottieViews parsed by parseViewInfo. Success queues the view and calls
		// notifyLottieLoaded; failure retries under widgetType, and whichever way the retry ends,
		// it calls notifyLottieLoaded once.
		task.addListener { composition ->
			onLottieLoadedWithCallback(
				this,
				layer,
				target,
				composition
			)
		}
		task.addFailureListener { throwable ->
			onLottieLoadErrorWithCallback(
				this,
				layer,
				target,
				throwable
			)
		}
	}

	/**
	 * 一个Lottie加载结束，全部结束后开始顺序播放并回调
	 */
	private fun notifyLottieLoaded() {
		// Decrements on every finished or failed load. At zero it plays the queue and fires the
		// waiter once. The reset to 0 keeps the count from going below zero when a notify arrives
		// without a matching increment, such as the call made for a LottieView that has no bg.
		if (--pendingLottieCount <= 0) {
			pendingLottieCount = 0
			startLottieSequencePlayback()
			val callback = lottieLoadCallback
			callback?.invoke()
			lottieLoadCallback = null
		}
	}

	/**
	 * 掩码位图：按蒙板宽高比从图片中间裁出区域，并用蒙板扣除（DST_OUT）
	 * @param image 要裁剪的原始图片
	 * @param mask 蒙板图片
	 * @param focusImage 聚焦图片（可选，用于在裁剪后的位图上绘制额外内容）
	 * @return 裁剪后的位图
	 */
	private fun maskBitmap(
		image: Bitmap,
		mask: Bitmap,
		focusImage: Bitmap?
	): Bitmap {
		// 按蒙板等比缩放裁剪图片
		var scale = image.height.toFloat() / mask.height
		// The crop keeps the full image height, and its width follows the mask's aspect ratio. A
		// 1200 by 900 image with a 400 by 400 mask gives scale 2.25 and a 900 by 900 crop taken
		// from x 150 to 1050.
		var cropW = (mask.width * scale).toInt()
		var cropH = image.height

		// The new bitmap keeps the source config, or ARGB_8888 when the source reports none.
		val croppedImageBitmap = Bitmap.createBitmap(
			cropW,
			cropH,
			image.config ?: Bitmap.Config.ARGB_8888
		)
		val canvas = Canvas(croppedImageBitmap)
		val srcRect = Rect()
		val dstRect = Rect()

		// 先画裁剪图片
		srcRect.set(
			(image.width - cropW) / 2,
			0,
			(image.width - cropW) / 2 + cropW,
			image.height
		)
		dstRect.set(0, 0, cropW, cropH)
		canvas.drawBitmap(image, srcRect, dstRect, null)

		// 用蒙板扣除
		val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			// DST_OUT erases the crop wherever the mask is opaque: opaque areas of the mask become
			// holes, and transparent areas keep the photo.
			xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
		}
		srcRect.set(0, 0, mask.width, mask.height)
		dstRect.set(0, 0, cropW, cropH)
		canvas.drawBitmap(mask, srcRect, dstRect, paint)

		// 在裁剪后的位图之上绘制聚焦图片（如果提供）
		if (focusImage != null) {
			paint.xfermode = null // 重置Paint的Xfermode
			srcRect.set(0, 0, focusImage.width, focusImage.height)
			// The overlay is drawn normally over the whole crop after masking, so it stays fully
			// visible.
			canvas.drawBitmap(focusImage, srcRect, dstRect, paint)
		}

		// 解除Canvas与位图的关联
		canvas.setBitmap(null)

		return croppedImageBitmap
	}


    private fun openGooglePlayStore(s: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$s"))
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "openGooglePlayStore: \u8df3\u8f6c\u5230\u8c37\u6b4c\u5546\u5e97\u5931\u8d25: $s", e)
        }
    }

    private fun parseAnalogClockWidget(
        bean: ClockFreeStyleLayerBean,
        file: File
    ) {
        val parent = LayoutInflater.from(context)
        // Inflates the two-clock layout and adds it once as a layer root. Then, for each ViewInfo,
        // it styles the matching view and gives its bg image to the clock part named by view_id:
        // the dial, hour hand or minute hand of clock 1 or clock 2.
        val binding = BindingInflater.inflate(parent, R.layout.analog_clock_widget, this, false) as AnalogClockWidgetBinding

        val clockView1 = binding.clock1
        val clockView2 = binding.clock2


        // Adds the root only if inflation did not already attach it.
        if (binding.root.parent == null) {
            binding.root.tag = bean

            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)

        }
        try {
            // The whole loop sits inside one try, so an exception on one view also stops the views
            // after it.
            bean.views?.forEach { viewInfo ->
                val viewId = resources.getIdentifier(
                    viewInfo.view_id, "id", context.packageName
                )
                if (viewId > 0) {
                    val find = binding.root.findViewById<View>(viewId)
                    if (find != null) {
                        parseViewInfo(viewInfo, find, file)
                    }
                }
                val drawableAll = getBgDrawable(viewInfo.bg, file)
                // 小于 600 的位图放大到 600x600
                val drawable: Drawable = if (drawableAll is BitmapDrawable) {
                    // Bitmaps narrower than 600 px are scaled to exactly 600 by 600; wider ones
                    // keep their size.
                    if ((drawableAll.bitmap.width < 600)) {
                        val resizeImage = Bitmap.createScaledBitmap(
                            drawableAll.bitmap, 600, 600, true
                        )
                        BitmapDrawable(resizeImage)
                    } else {
                        drawableAll
                    }
                } else {
                    drawableAll
                }
                val roleById = getColorByRole(viewInfo.role_color, 0)
                var drawableAmb: Drawable = drawable
                // A role color sets a SRC_IN filter and also bakes the tint into a new bitmap,
                // because the Icon path of setAnalogClock* takes the drawable's bitmap and would
                // not see a filter.
                if (roleById != 0) {
                    drawableAmb.colorFilter =
                        PorterDuffColorFilter(roleById, PorterDuff.Mode.SRC_IN)
                    val tintedImage: Bitmap =
                        BitmapColorUtils.tint(drawableAmb.toBitmap(), roleById)
                    drawableAmb = BitmapDrawable(
                        resources, tintedImage
                    )
                }

                // View ids not listed here, including second_1 from the fallback config, are
                // styled but given to no clock part.
                when (viewInfo.view_id) {
                    "hour_1" -> {
                        setAnalogClockHour(clockView1, drawableAmb)
                    }

                    "hour_2" -> {
                        setAnalogClockHour(clockView2, drawableAmb)
                    }

                    "minute_1" -> {
                        setAnalogClockMinute(clockView1, drawableAmb)
                    }

                    "minute_2" -> {
                        setAnalogClockMinute(clockView2, drawableAmb)
                    }

                    "dial_1" -> {
                        setAnalogClockDail(clockView1, drawableAmb)
                    }

                    "dial_2" -> {
                        setAnalogClockDail(clockView2, drawableAmb)
                    }


                    else -> {

                    }
                }

            }
        } catch (e: Exception) {
        }
    }

    private fun parseBatteryWidget1(bean: ClockFreeStyleLayerBean, file: File) {
        val parent = LayoutInflater.from(context)
        // Builds the battery layer in the custom_widget layout. Each ViewInfo finds a view by id
        // in that layout or creates one by view_type, and the view is styled and added with bias
        // and percent constraints. battery_clip* and battery_list_icon* views are then registered
        // for level updates.
        val binding = BindingInflater.inflate(parent, R.layout.custom_widget, this, false) as CustomWidgetBinding
        if (binding.root.parent == null) {
            binding.root.tag = bean
            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)
        }

        bean.views?.forEach { info ->
            var view: View? = null
            // getIdentifier returns 0 for names that are not id resources, and in that case a new
            // view is created from view_type.
            val id = if (info.view_id.isNotEmpty()) {
                resources.getIdentifier(
                    info.view_id, "id", context.packageName
                )
            } else {
                0
            }
            if (info.view_id.isNotEmpty() && id > 0) {
                view = binding.root.findViewById<View>(id)
            }
            if (info.view_type.isNotEmpty() && view == null) {
                view = inflaterItemView(info.view_type, parent, info.text)
            }

            if (view != null) {
                parseViewInfo(info, view, file)
                childs.add(view)
                view.tag = info


                (binding.root as ViewGroup).addView(view)

                // x and y act as constraint biases, and width and height in (0, 1] as percent
                // sizes; other values keep the inflated size.
                if (view.parent is ConstraintLayout && info.position != null) {
                    val position = info.position!!
                    val viewParam = view.layoutParams as ConstraintLayout.LayoutParams
                    viewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.verticalBias = position.y.toFloat()
                    viewParam.horizontalBias = position.x.toFloat()
                    viewParam.dimensionRatio = position.dim_ratio?.toString()

                    if (position.width > 0.0 && position.width <= 1.0) {
                        viewParam.width = 0
                        viewParam.matchConstraintPercentWidth = position.width.toFloat()
                    }
                    if (position.height > 0.0 && position.height <= 1.0) {
                        viewParam.height = 0
                        viewParam.matchConstraintPercentHeight = position.height.toFloat()
                    }
                }



                //region 电池/剩余电量特殊处理的图标
                if (info.view_id.startsWith("battery_clip")) {
                    // The bgType passed to configBatteryView is the view_id itself, so only the
                    // four battery_clip_* names produce a clip.
                    val imageView = view as ImageView
                    batteryClipView = imageView
                    configBatteryView(imageView, info.view_id)

                } else if (info.view_id.startsWith("battery_list_icon")) {
                    val imageView = view as ImageView
                    // Icons are appended in config order, which is the order in which they light
                    // up.
                    batteryListView.add(imageView)
                }
                //endregion


            }

            // Runs after every ViewInfo, so the list is re-evaluated as icons are added, and the
            // last call sees the full list.
            configBatteryList()
        }


    }




    // 解析所有配置
    private fun parseCfg() {

        // Rebuilds from scratch. The cached child lists and element references of the previous
        // config are cleared before any layer is added, so onMeasure and the region code see only
        // the new views.
        childs.clear()
        todayCellInfoList.clear()
        emptyBatteryElement()

        emptyMusicElement()

        adapterDesktopWallpaperViews.clear()

        // Removes every layer view, including the free-style holder; its reference is replaced
        // when a free_style layer is parsed again.
        mWidgetContainer.removeAllViews()

        // Layers are built in config order, which is also their drawing order in the container.
        // Each layer resolves the package folder from the config name.
        mClockFreeStyleBean?.layer?.forEach { bean ->



            val file = getFileInResCompat(context, mClockFreeStyleBean!!.name)
            when (bean.type) {

                "simple_calendar_1_type" -> {

                    parseSimpleCalendar1Widget(bean, file)
                }

                "weather_widget_1" -> {
                    parseWeatherWidget(bean, file)
                }
                "weather_widget_2" -> {
                    parseWeatherWidget2(bean, file)
                }
                "free_style" -> {
                    parseFreeStyleWidget(bean)
                }

                "analog_clock_1" -> {
                    //获取钟表
                    parseAnalogClockWidget(bean, file)
                }
                "text_clock_1" -> {
                    parseTextClockWidget(bean, file)

                }



                "battery_widget_1" -> {

                    parseBatteryWidget1(bean, file)

                }




                "complete_calendar_1_type" -> {

                    parseCompleteCalendar1Widget(bean, file)

                }

                "music_widget_1", "quote_widget_1", "custom_text_clock_1", "gallery_widget_1",
                "custom_widget", "countdown_widget_1" -> {
                    // These types share the generic custom_widget builder; music_widget_1 and
                    // gallery_widget_1 get extra handling inside it, keyed on bean.type.
                    parseCustomTextWidget(bean, file)
                }
                else->{
                }
            }
        }

        // 主动检测背景是否透明色
        isTransparentBg = detectTransparentBg()
    }

    /**
     * 活动日历-complete_calendar_1 解析
     * 挑选 week_info, day_info, today_info 3 个 ViewInfo, 按当月月历网格动态生成
     */
    private fun parseCompleteCalendar1Widget(
        bean: ClockFreeStyleLayerBean,
        file: File
    ) {
        // Builds a month grid: a header row plus one row for each week the month touches. Normal
        // days use day_info and today uses today_info. Only real days get cells, so the slots
        // before the first weekday stay empty.
        var viewInfoWeek: ViewInfo? = null
        var viewInfoDay: ViewInfo? = null
        var viewInfoToday: ViewInfo? = null
        bean.views?.forEach { info ->
            when (info.view_id) {
                "week_info" -> viewInfoWeek = info
                "day_info" -> viewInfoDay = info
                "today_info" -> viewInfoToday = info
            }
        }

        // 根据字号等比缩放
        viewInfoDay?.let {
            // Sizes shrink in place on the parsed ViewInfo so the numbers fit seven columns;
            // header cells keep week_info's size.
            if (it.text_size > 0f) {
                it.text_size = it.text_size * 0.8f
            }
        }

        viewInfoToday?.let {
            if (it.text_size > 0f) {
                it.text_size = it.text_size * 0.8f
            }
        }

        val now = Calendar.getInstance()

        // A separate Calendar keeps today's date, because now is moved to the first of the month
        // below.
        val today = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        // 当前月第一天的星期(Calendar 中 1=周日..7=周六)
        now.set(year, month, 1)
        // DAY_OF_WEEK of the first runs from 1 (Sunday) to 7 (Saturday), which is one more than
        // the number of empty leading slots.
        val firstDayOfWeek = now.get(Calendar.DAY_OF_WEEK)
        val daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 第 0 行是星期标题, 后续行是日期
        val totalCells = (firstDayOfWeek - 1) + daysInMonth
        // Rows are rounded up. A month starting on Wednesday (4) with 31 days has 3 + 31 = 34
        // cells, so (34 + 6) / 7 = 5 rows.
        val dateRows = (totalCells + 6) / 7

        val gridLayout = GridLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Seven columns, Sunday first, matching Calendar's DAY_OF_WEEK order.
            columnCount = 7
            rowCount = dateRows + 1
            tag = bean
        }


        childs.add(gridLayout)
        mWidgetContainer.addView(gridLayout)

        val inflater = LayoutInflater.from(context)

        // 第 0 行 - 星期标题 (周日..周六)
        val weekDayLabels = arrayOf("S", "M", "T", "W", "T", "F", "S")
        // Header cells have weight 1 and zero size, so GridLayout shares the space by weight.
        for (col in 0 until 7) {
            val cell = createCalendarCell(inflater, viewInfoWeek, file, true)
            cell.text = weekDayLabels[col]
            // 显式分配 id
            cell.id = View.generateViewId()
            val params = GridLayout.LayoutParams(
                GridLayout.spec(0, 1f),
                GridLayout.spec(col, 1f)
            ).apply {
                width = 0
                height = 0
            }
            gridLayout.addView(cell, params)
            childs.add(cell)
        }

        // 后续行 - 日期填充
        var day = 1
        // The date rows together weigh 4 against the header's 1, so with 5 date rows each has
        // weight 0.8.
        val weight = 4f / dateRows
        for (row in 1..dateRows) {
            for (col in 0 until 7) {
                val cellIndex = (row - 1) * 7 + col
                // Skips the leading slots before the first weekday; they get no view.
                if (cellIndex < firstDayOfWeek - 1) continue
                if (day > daysInMonth) break

                // Today is matched by day, month and year against a separate Calendar, so the
                // highlight appears only in the month that is shown.
                val isToday = (day == today.get(Calendar.DAY_OF_MONTH)
                        && month == today.get(Calendar.MONTH)
                        && year == today.get(Calendar.YEAR))
                val viewInfoCurrent = if (isToday && viewInfoToday != null) {
                    viewInfoToday
                } else {
                    viewInfoDay
                }

                val cell = createCalendarCell(inflater, viewInfoCurrent, file, false)
                cell.text = day.toString()
                cell.gravity = Gravity.CENTER

                // 今日格子的文字背景色处理
                if (isToday && viewInfoToday != null) {
                    val todayInfo = viewInfoToday!!
                    val text_bg_color = todayInfo.text_bg_color
                    // Only today cells with a text_bg_color are queued for the circle.
                    // applyTodayCircleBackground draws it after layout, keeping the cell's current
                    // background underneath.
                    if (text_bg_color != null && text_bg_color.isNotEmpty()) {
                        todayCellInfoList.add(
                            TodayCellInfo(
                                cell,
                                cell.background,
                                todayInfo.text_bg_color,
                                todayInfo.text_color,
                                gridLayout, dateRows
                            )
                        )
                    }
                }
                val params = GridLayout.LayoutParams(
                    GridLayout.spec(row, weight),
                    GridLayout.spec(col, 1f)
                ).apply {
                    width = 0
                    height = 0
                }
                gridLayout.addView(cell, params)
                childs.add(cell)
                day++
            }
            if (day > daysInMonth) break
        }

    }




    private fun parseCustomTextWidget(
        bean: ClockFreeStyleLayerBean,
        file: File
    ) {
        val parent = LayoutInflater.from(context)
        // Generic builder for music, quote, clock text, gallery, custom and countdown layers.
        // Views come from the custom_widget layout by id or are created by view_type. They then
        // get type-specific roles (digit images, gallery slots, shortcut icons, music controls)
        // and constraints from gravity or position.
        val binding = BindingInflater.inflate(parent, R.layout.custom_widget, this, false) as CustomWidgetBinding
        if (binding.root.parent == null) {
            binding.root.tag = bean
            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)
        }
        //region 预扫描 ShortcutView 的 viewInfo.bg, 取名称并转小写

        val shortcutViewInfos = bean.views?.filter {
            it.view_type == "ShortcutView"
        } ?: emptyList()
        // Collects the lowercase base names of all shortcut bg images, so resolveShortcutIcons can
        // choose up to four icons to show.
        val allPngNames = ArrayList<String>()
        for (shortcutInfo in shortcutViewInfos) {
            val bgValue = shortcutInfo.bg
            val pngName = if (bgValue != null) {
                bgValue.split(".").firstOrNull()?.lowercase()
            } else {
                null
            }
            if (pngName != null) {
                allPngNames.add(pngName)
            }
        }
        val resolvedIcons: List<String> = resolveShortcutIcons(file, allPngNames)


        // Pool of icons not yet given to a view. Each assignment removes its name, so an icon
        // appears at most once.
        var usedShortcutIcons = ArrayList<String>()
        resolvedIcons.forEach {
            usedShortcutIcons.add( it.toString() )
        }
        //endregion

        bean.views?.forEach { info ->
            var view: View? = null
            val id = if (info.view_id.isNotEmpty()) {
                resources.getIdentifier(
                    info.view_id, "id", context.packageName
                )
            } else {
                0
            }
            if (info.view_id.isNotEmpty() && id > 0) {
                view = binding.root.findViewById<View>(id)
            }
            if (info.view_type.isNotEmpty() && view == null) {
                view = inflaterItemView(info.view_type, parent, info.text)
            }

            if (view != null) {
                //region quote 组件文本固定两行并垂直居中
                if(view is TextView && bean.type == "quote_widget_1"){
                    // Quote text is fixed to two vertically centered lines before parseViewInfo
                    // applies the rest of the style.
                    view.setLines(2)
                    view.gravity = (Gravity.CENTER_VERTICAL)
                }
                //endregion
                parseViewInfo(info, view, file)

                //region 注册存放数字的 ImageView
                if (view is ImageView && digitSlots.contains(info.text)) {
                    // Registered after parseViewInfo has styled the view. Registration draws the
                    // current digit at once.
                    registerDigitImageView(info, view)
                }
                //endregion


                //region 仅仅是图廊
                if (view is ImageView && bean.type == "gallery_widget_1") {

                    // The gallery slot's mask image is looked up by view_id rather than by bg.
                    val bgDrawable = getBgDrawable(info.view_id, file)

                    configGallery(view, bgDrawable, info.view_id)

                }
                //endregion


                //region #shortcut 图标
                if (view is ImageView && info.view_type == "ShortcutView") {
                    // Shortcut icons are clickable and keep their aspect ratio inside their box.
                    view.isClickable = (true)
                    view.isFocusable = (true)
                    view.scaleType = (ImageView.ScaleType.FIT_CENTER)

                    val originBg = info.bg
                    val originName = if (originBg != null) {
                        originBg.split(".").firstOrNull()?.lowercase()
                    } else {
                        null
                    }

                    // Chooses this slot's icon: the same name if it is still in the pool,
                    // otherwise the next free name in pool order, otherwise the original bg. With
                    // bgs "facebook.png" and "phone.png" and the pool [facebook, clock], the first
                    // slot shows facebook.png and the second clock.png.
                    var relocatedPkgName: String? = originBg
                    if (originName != null && usedShortcutIcons.contains(originName)) {
                        // A. 候选池中有同名图标, 直接用
                        relocatedPkgName = originName + ".png"
                        usedShortcutIcons.remove(originName)
                    } else if (!usedShortcutIcons.isEmpty()) {
                        // B. 否则按顺序从候选池取一个补位
                        relocatedPkgName = usedShortcutIcons.removeAt(0) + ".png"
                    }

                    // The listener receives the chosen file name, so a tap follows the icon that
                    // is shown rather than the one in the config.
                    view.setOnClickListener(SwitchClickListener2(0, relocatedPkgName, this))

                    if (relocatedPkgName != null) {
                        view.setImageDrawable(getBgDrawable(relocatedPkgName, file))
                    }




                    // The background color is used only when no icon name could be chosen at all.
                    if (relocatedPkgName == null || relocatedPkgName.isEmpty()) {
                        if (info.bg_color.isNotEmpty()) {
                            try {
                                view.setBackgroundColor(Color.parseColor(info.bg_color))
                            } catch (ex: Exception) {
                                Log.e(TAG, "ShortcutView: failed to parse bg_color", ex)
                            }
                        }
                    }

                    // Writing the chosen name back into the ViewInfo makes onMeasure record the
                    // shortcut region under the icon that is shown.
                    info.bg = relocatedPkgName
                    view.tag = (info)

                }
                //endregion


                //region 去抓播放控制按钮
                if (info.view_id == "music_play") {
                    // Music views are found by fixed view_ids, and configMusic and
                    // refreshMediaViews write into them.
                    musicButton = (view as ImageView?)
                }

                if (info.view_id == "song_singer") {
                    singerTv = (view as TextView?)
                }

                if (info.view_id == "song_title") {

                    songTv = (view as TextView?)

                }
                //endregion


                childs.add(view)
                view.tag = info

                // Shortcut views get fresh wrap-content params, so sizes left over from inflation
                // do not fix their size before the constraints are set.
                if (info.view_type == "ShortcutView") {
                    view.layoutParams =
                        (ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ))
                }
                (binding.root as ViewGroup).addView(view)

                if (view.parent is ConstraintLayout && info.position != null) {
                    val position = info.position!!
                    val viewParam = view.layoutParams as ConstraintLayout.LayoutParams
                    viewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                    // A gravity overrides the position bias. start/left and end/right anchor one
                    // side with bias 0 or 1, center keeps both sides with bias 0.5, and top,
                    // bottom and center do the same vertically.
                    if (info.gravity.isNotEmpty()) {
                        if (info.gravity.contains("start") || info.gravity.contains("left")) {
                            viewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            viewParam.horizontalBias = 0f
                        } else if (info.gravity.contains("end") || info.gravity.contains("right")) {
                            viewParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.startToStart = ConstraintLayout.LayoutParams.UNSET
                            viewParam.horizontalBias = 1f
                        } else if (info.gravity.contains("center")) {
                            viewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.horizontalBias = 0.5f
                        }

                        if (info.gravity.contains("top")) {
                            viewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            viewParam.verticalBias = 0f
                        } else if (info.gravity.contains("bottom")) {
                            viewParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.topToTop = ConstraintLayout.LayoutParams.UNSET
                            viewParam.verticalBias = 1f
                        } else if (info.gravity.contains("center")) {
                            viewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            viewParam.verticalBias = 0.5f
                        }
                    } else {
                        // Without a gravity, position x and y are used as the horizontal and
                        // vertical bias.
                        viewParam.verticalBias = position.y.toFloat()
                        viewParam.horizontalBias = position.x.toFloat()
                    }


                    viewParam.dimensionRatio = position.dim_ratio?.toString()

                    if (position.width > 0.0 && position.width <= 1.0) {
                        viewParam.width = 0
                        viewParam.matchConstraintPercentWidth = position.width.toFloat()
                    }
                    if (position.height > 0.0 && position.height <= 1.0) {
                        viewParam.height = 0
                        viewParam.matchConstraintPercentHeight = position.height.toFloat()
                    }

                }


            }
        }

        //region music_widget 的个别处理
        if (bean.type == "music_widget_1") {
            // Music setup runs after all views exist, because configMusic needs the play button
            // and the text views.
            configMusic()
        }
        //endregion

    }


    private fun parseFreeStyleWidget(bean: ClockFreeStyleLayerBean) {
        // Only one free-style holder is kept; the old one is removed before the new one is added.
        freeStyleWidgetView?.let { mWidgetContainer.removeView(it) }

        // The whole config is stored under widgetId first, and the holder is then created with
        // that same id.
        context.writeWidgetConfig(
            widgetId,
            Gson().toJson(mClockFreeStyleBean)
        )
        val freeStyleHolder = FreeStyleHolder(context, widgetId).apply {
            tag = bean
        }
        childs.add(freeStyleHolder)
        freeStyleWidgetView = freeStyleHolder
        mWidgetContainer.addView(freeStyleWidgetView)
    }

    private fun parseCustomTextWidgetLambda(deepLink: String?, root: ComposeWidgetView, view: View) {
        // A null link does nothing; otherwise the link is used as an icon file name for
        // launchShortcutApp.
        if (deepLink != null) {
            root.launchShortcutApp(deepLink)
        }
    }


    private fun parseTextClockWidget(bean: ClockFreeStyleLayerBean, file: File) {
        // Builds the two-clock text layer. If any of the four expected children is missing, it is
        // reported and the layer is not added. Otherwise each ViewInfo styles the child whose id
        // matches its view_id.
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_clock_text, this, false)

        fun reportMissingView(viewId: Int) {
            ErrorReporter.report("Missing required view with ID: " + itemLayout.resources.getResourceName(viewId))
        }

        // Every child view of the layout must be present; the first missing one is reported
        ViewBindingUtils.findChildViewById(itemLayout, R.id.text_clock_bg_1) as ImageView?
            ?: return reportMissingView(R.id.text_clock_bg_1)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.text_clock_1) as TextClock?
            ?: return reportMissingView(R.id.text_clock_1)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.text_clock_bg_2) as ImageView?
            ?: return reportMissingView(R.id.text_clock_bg_2)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.text_clock_2) as TextClock?
            ?: return reportMissingView(R.id.text_clock_2)

        val root = itemLayout as ConstraintLayout
        root.tag = bean
        childs.add(root)
        mWidgetContainer.addView(root)

        try {
            // An error while styling ends the loop silently; views already styled keep their
            // style.
            bean.views?.forEach { info ->
                val id = resources.getIdentifier(info.view_id, "id", context.packageName)
                if (id > 0) {
                    root.findViewById<View>(id)?.let { view ->
                        parseViewInfo(info, view, file)
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    private fun parseSimpleCalendar1Widget(bean: ClockFreeStyleLayerBean, file: File) {
        bean.type
        // Builds the week strip. Every expected label, indicator, date and column view must exist;
        // otherwise the first missing one is reported and the layer is skipped.
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_simple_calendar_1, this, false)

        fun reportMissingView(viewId: Int) {
            ErrorReporter.report("Missing required view with ID: " + itemLayout.resources.getResourceName(viewId))
        }

        // Every child view of the layout must be present; the first missing one is reported
        val sunLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.sun_label) as TextView?
            ?: return reportMissingView(R.id.sun_label)
        val sunIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.sun_indicator) as ImageView?
            ?: return reportMissingView(R.id.sun_indicator)
        val monLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.mon_label) as TextView?
            ?: return reportMissingView(R.id.mon_label)
        val monIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.mon_indicator) as ImageView?
            ?: return reportMissingView(R.id.mon_indicator)
        val tueLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.tue_label) as TextView?
            ?: return reportMissingView(R.id.tue_label)
        val tueIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.tue_indicator) as ImageView?
            ?: return reportMissingView(R.id.tue_indicator)
        val wedLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.wed_label) as TextView?
            ?: return reportMissingView(R.id.wed_label)
        val wedIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.wed_indicator) as ImageView?
            ?: return reportMissingView(R.id.wed_indicator)
        val thuLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.thu_label) as TextView?
            ?: return reportMissingView(R.id.thu_label)
        val thuIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.thu_indicator) as ImageView?
            ?: return reportMissingView(R.id.thu_indicator)
        val friLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.fri_label) as TextView?
            ?: return reportMissingView(R.id.fri_label)
        val friIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.fri_indicator) as ImageView?
            ?: return reportMissingView(R.id.fri_indicator)
        val satLabel = ViewBindingUtils.findChildViewById(itemLayout, R.id.sat_label) as TextView?
            ?: return reportMissingView(R.id.sat_label)
        val satIndicator = ViewBindingUtils.findChildViewById(itemLayout, R.id.sat_indicator) as ImageView?
            ?: return reportMissingView(R.id.sat_indicator)
        val sunDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.sun_date) as TextView?
            ?: return reportMissingView(R.id.sun_date)
        val monDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.mon_date) as TextView?
            ?: return reportMissingView(R.id.mon_date)
        val tueDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.tue_date) as TextView?
            ?: return reportMissingView(R.id.tue_date)
        val wedDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.wed_date) as TextView?
            ?: return reportMissingView(R.id.wed_date)
        val thuDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.thu_date) as TextView?
            ?: return reportMissingView(R.id.thu_date)
        val friDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.fri_date) as TextView?
            ?: return reportMissingView(R.id.fri_date)
        val satDate = ViewBindingUtils.findChildViewById(itemLayout, R.id.sat_date) as TextView?
            ?: return reportMissingView(R.id.sat_date)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.sun_column) as LinearLayout?
            ?: return reportMissingView(R.id.sun_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.mon_column) as LinearLayout?
            ?: return reportMissingView(R.id.mon_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.tue_column) as LinearLayout?
            ?: return reportMissingView(R.id.tue_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.wed_column) as LinearLayout?
            ?: return reportMissingView(R.id.wed_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.thu_column) as LinearLayout?
            ?: return reportMissingView(R.id.thu_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.fri_column) as LinearLayout?
            ?: return reportMissingView(R.id.fri_column)
        ViewBindingUtils.findChildViewById(itemLayout, R.id.sat_column) as LinearLayout?
            ?: return reportMissingView(R.id.sat_column)

        val root = itemLayout as ConstraintLayout
        val binding = SimpleCalendar1Binding(
            root,
            sunLabel, sunIndicator, monLabel, monIndicator, tueLabel,
            tueIndicator, wedLabel, wedIndicator, thuLabel, thuIndicator,
            friLabel, friIndicator, satLabel, satIndicator, sunDate,
            monDate, tueDate, wedDate, thuDate, friDate,
            satDate
        )

        if (root.parent == null) {
            root.tag = bean
            childs.add(root)
            mWidgetContainer.addView(root)
        }


        // The Holder carries day_info out of the loop to the layout listener, which receives this
        // same object.
        val refDayInfo = Holder(0)
        var weekInfo: ViewInfo? = null
        bean.views?.forEach { info ->
            val id = if (info.view_id.isNotEmpty()) {
                val viewId = resources.getIdentifier(info.view_id, "id", context.packageName)
                if (viewId > 0) root.findViewById<View>(viewId) else null
            } else {
                null
            }

            // Adjust text sizes
            when (info.view_id) {
                "week_info" -> {
                    // The week_info and day_info sizes shrink to 80% in place before the views are
                    // styled.
                    info.text_size *= 0.8f
                    weekInfo = info
                }
                "day_info" -> {
                    info.text_size *= 0.8f
                    refDayInfo.dayInfo = info
                }
            }

            id?.let {
                parseViewInfo(info, it, file)
                childs.add(it)
                it.tag = info
                // Views found in the layout already have a parent and are not added again.
                if (it.parent == null) {
                    root.addView(it)
                }

                // Configure position if necessary
                if ((it.parent is ConstraintLayout) && (info.position != null)) {
                    info.position?.also { position ->
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.verticalBias = position.y
                        layoutParams.horizontalBias = position.x
                        layoutParams.dimensionRatio = position.dim_ratio

                        if (position.width > 0 && position.width <= 1) {
                            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            layoutParams.matchConstraintPercentWidth = position.width
                        }
                        if (position.height > 0 && position.height <= 1) {
                            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            layoutParams.matchConstraintPercentHeight = position.height
                        }
                    }
                }
            }
        }

        val dayLabels = arrayOf(
            binding.sunLabel,
            binding.monLabel,
            binding.tueLabel,
            binding.wedLabel,
            binding.thuLabel,
            binding.friLabel,
            binding.satLabel
        )
        // week_info styles all seven day labels and day_info all seven dates. Without those
        // entries, the labels and dates keep the layout's style.
        weekInfo?.let { info ->
            for (dayView in dayLabels) {
                parseViewInfo(info, dayView, file)
                childs.add(dayView)
                dayView.tag = info
            }
        }

        val dateViews = arrayListOf(
            binding.sunDate,
            binding.monDate,
            binding.tueDate,
            binding.wedDate,
            binding.thuDate,
            binding.friDate,
            binding.satDate
        )
        (refDayInfo.dayInfo as ViewInfo?)?.let { info ->
            for (dateView in dateViews) {
                parseViewInfo(info, dateView, file)
                childs.add(dateView)
                dateView.tag = info
            }
        }
        // Spacing that needs the measured height is left to SimpleCalendarLayoutListener, which
        // receives the binding and the date views.
        root.viewTreeObserver.addOnGlobalLayoutListener(
            SimpleCalendarLayoutListener(binding, refDayInfo, dateViews)
        )
        simpleCalendar1Binding = binding
        simpleCalendar1DayInfo = refDayInfo.dayInfo as ViewInfo?
        simpleCalendar1Days = dateViews

        val indicatorViews = arrayOf(
            binding.sunIndicator,
            binding.monIndicator,
            binding.tueIndicator,
            binding.wedIndicator,
            binding.thuIndicator,
            binding.friIndicator,
            binding.satIndicator
        )

        try {
            // Fills Sunday to Saturday of the current week and marks today, stepping in 24-hour
            // increments from the Sunday found below.
            val now = Calendar.getInstance().timeInMillis
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // Maps DAY_OF_WEEK 1..7 (Sunday..Saturday) to 0..6: (1 + 6) % 7 = 0 and (7 + 6) % 7 =
            // 6, the index of today's column.
            val selectedDayToday = (calendar[Calendar.DAY_OF_WEEK] + 6) % 7
            // Move back to the Sunday that starts the current week
            if (dayOfWeek > Calendar.SUNDAY) {
                // On a Wednesday (4) this steps back 3 days to Sunday; on a Sunday nothing moves.
                val daysToSubtract = (dayOfWeek - Calendar.SUNDAY).toLong()
                calendar.timeInMillis = now - daysToSubtract * 24 * 60 * 60 * 1000
            }
            for (i in dateViews.indices) {
                val dateView = dateViews[i]
                val indicatorView = indicatorViews[i]
                dateView.text = calendar[Calendar.DAY_OF_MONTH].toString()
                if (selectedDayToday == i) {
                    indicatorView.visibility = View.VISIBLE
                    dateView.isSelected = true
                } else {
                    indicatorView.visibility = View.INVISIBLE
                    dateView.isSelected = false
                }
                calendar.timeInMillis += 24 * 60 * 60 * 1000
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseGravity(gravity: String): Int {
        // Splits on "|", space or "_" and ORs the known tokens, so "top|start" gives TOP|START.
        // When no token is recognised the result is CENTER.
        val delimiters = arrayOf("|", " ", "_")
        var gravityValue = Gravity.NO_GRAVITY

        // Split on any of the delimiters
        val gravityStrings = gravity.lowercase().split(*delimiters)

        for (token in gravityStrings) {
            gravityValue = gravityValue or when (token.trim()) {
                "top" -> Gravity.TOP
                "bottom" -> Gravity.BOTTOM
                "left", "start" -> Gravity.START
                "right", "end" -> Gravity.END
                "center" -> Gravity.CENTER
                "center_horizontal", "centerhorizontal" -> Gravity.CENTER_HORIZONTAL
                "center_vertical", "centervertical" -> Gravity.CENTER_VERTICAL
                else -> Gravity.NO_GRAVITY
            }
        }

        return if (gravityValue == Gravity.NO_GRAVITY) {
            Gravity.CENTER
        } else {
            gravityValue
        }
    }

    private fun parseTextStyle(style: String): Int {
        var styleValue = Typeface.NORMAL
        val delimiters = arrayOf("|", " ")
        val styleString = style.lowercase().split(*delimiters).map { it.trim()}
        if (styleString.contains("bold")) styleValue = Typeface.BOLD
        // BOLD and ITALIC combine: "bold italic" or "Bold|Italic" gives BOLD_ITALIC, and text with
        // neither word gives NORMAL.
        if (styleString.contains("italic")) styleValue = styleValue or Typeface.ITALIC

        return styleValue
    }

    private fun parseViewInfo(viewInfo: ViewInfo, view: View, widgetFIle: File) {
        // Applies one ViewInfo to a view. PhotoWidgetView and LottieAnimationView are handled
        // first and return early. Other views get the text settings if they are TextViews, then
        // one background source (bg images, else bg_color), then bg_tint and a bg_url download.
        if (view is PhotoWidgetView) {
            view.viewInfo = viewInfo
            // Slots of 30 by 30 or 60 by 30 cells get rounded corners of 24.
            viewInfo.position?.let { pos ->
                if ((pos.width == 30f && pos.height == 30f) || (pos.width == 60f && pos.height == 30f)) {
                    view.cornerRadius = 24f
                }
            }
            // A photo already picked for this slot, saved by applyPhotoMask, wins over the
            // configured bg image.
            val photoFile = File(
                File(context.externalCacheDir, "compose_widget_cache"),
                "photo_${widgetType}_${viewInfo.view_id}.png"
            )
            val bitmap = if (photoFile.exists()) runCatching { BitmapFactory.decodeFile(photoFile.absolutePath) }.getOrNull() else null
            if (bitmap != null) {
                view.photoBackground = BitmapDrawable(resources, bitmap)
            } else if (viewInfo.bg.isNotEmpty()) {
                val bgDrawable = getBgDrawable(viewInfo.bg, widgetFIle)
                val newColor = getColorByRole(viewInfo.role_color, 0)
                if (newColor != 0) {
                    bgDrawable.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
                }
                view.photoBackground = bgDrawable
            }
            // bg_color becomes a plain background passed through getColorByRole, and bg_tint tints
            // the photo; unparsable colors are skipped.
            if (viewInfo.bg_color.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_color) }.onSuccess { color ->
                    view.setBackgroundColor(getColorByRole(viewInfo.role_color, color))
                }
            }
            if (viewInfo.bg_tint.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_tint) }.onSuccess { color ->
                    view.photoBackgroundTint = color
                }
            }
            return
        }
        // Each LottieView with a bg adds one pending load. A file in the package folder whose name
        // starts with the bg is parsed as JSON; without such a file the counted asset load is
        // used.
        if (view is LottieAnimationView) {
            var lottieLoadStarted = false
            if (viewInfo.bg.isNotEmpty()) {
                pendingLottieCount++
                if (widgetFIle.exists() && widgetFIle.isDirectory) {
                    widgetFIle.listFiles()?.forEach { it.name }
                    val file = widgetFIle.listFiles()?.firstOrNull { it.name.startsWith(viewInfo.bg) }
                    if (file != null) {
                        file.absolutePath
                        try {
                            val json = file.readText(Charsets.UTF_8)
                            // 解析 Lottie JSON 并注册加载回调
                            val task =
                                LottieCompositionFactory.fromJsonString(
                                    json,
                                    viewInfo.bg,
                                )
                            task.addListener { composition ->
                                parseViewInfoLottieLoaded(this, view, composition)
                            }
                            // Parse failures go to LottieErrorListener, which receives the view
                            // and its ViewInfo.
                            task.addFailureListener(LottieErrorListener(this, view, viewInfo))
                            lottieLoadStarted = true
                        } catch (e: Throwable) {
                            Logger.log("parseViewInfo: LottieView 文件加载异常: ", e.message, TAG)
                            notifyLottieLoaded()
                        }
                    } else {
                        viewInfo.bg
                    }
                } else {
                    widgetFIle.absolutePath
                }
                // Also reached when the folder is missing or no file matched.
                if (!lottieLoadStarted) {
                    loadLottieFromAssetsWithCallback(view, viewInfo.bg)
                }
            } else {
                // A LottieView without a bg still reports completion, so a widget made only of
                // such views triggers playback and the waiter at once.
                notifyLottieLoaded()
            }
            // bg_tint recolors every layer of the animation with SRC_IN; "**" matches all key
            // paths.
            if (viewInfo.bg_tint.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_tint) }.onSuccess { newColor ->
                    // 为动画着色
                    view.addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        LottieValueCallback<ColorFilter>(
                            PorterDuffColorFilter(
                                newColor,
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    )
                }
            }
            return
        }
        // A view may match several of these casts, since a ShapeableImageView is also an
        // ImageView; the branches below check the most specific type first.
        val textView = view as? TextView
        val imageView = view as? ImageView
        val shapeableImageView = view as? ShapeableImageView
        val shapeSvgView = view as? ShapeSvgView
        
        if (textView != null) {
            setTextFont(textView, viewInfo.text_font, widgetFIle)
            // Wallpaper-following text is collected so that setAdapterWallpaperColor can recolor
            // it later.
            if (viewInfo.adapter_wallpaper == 1) {
                adapterDesktopWallpaperViews.add(textView)
            }
            if (viewInfo.text_style.isNotEmpty()) {
                applyTextStyle(textView, viewInfo.text_style)
            }
            // Gravity sets both the text gravity and, inside a ConstraintLayout, which parent
            // sides the view is attached to.
            if (viewInfo.gravity.isNotEmpty()) {
                textView.gravity = parseGravity(viewInfo.gravity)
                if (view.parent is ConstraintLayout) {
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // 处理水平方向（left/right/center_horizontal）
                    when {
                        viewInfo.gravity.contains("start") || viewInfo.gravity.contains("left") -> {
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("end") || viewInfo.gravity.contains("right") -> {
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("center") -> {
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }
                    // 处理垂直方向（top/bottom/center_vertical）
                    when {
                        viewInfo.gravity.contains("top") -> {
                            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("bottom") -> {
                            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("center") -> {
                            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }
                }
            }
            if (viewInfo.text_color.isNotEmpty()) {
                val colors = viewInfo.text_color.split(" ")
                // Two space-separated colors make a selected/unselected pair; an unparsable color
                // falls back to white.
                if (colors.size > 1) {
                    val startColor = runCatching { Color.parseColor(colors[0]) }.getOrDefault(Color.WHITE)
                    val endColor = runCatching { Color.parseColor(colors[1]) }.getOrDefault(Color.WHITE)
                    var textColors = intArrayOf(startColor, endColor)
                    // With a role color, the pair is derived from it: the role color for selected
                    // and a darker variant for unselected. For example, HSV (200, 0.8, 0.9) gives
                    // (200, 0.24, 0.27).
                    if (viewInfo.role_color.isNotEmpty()) {
                        val baseColor = getColorByRole(viewInfo.role_color, startColor)
                        val newStartColor = baseColor
                        // 创建比原颜色更深的深色：在HSV空间中降低亮度和饱和度
                        val hsv = FloatArray(3)
                        Color.colorToHSV(baseColor, hsv)
                        // 降低饱和度（减少颜色鲜艳度）和亮度（变暗），创建更深的深色
                        // 设置为原来的30%，使深色明显比浅色更深更暗
                        hsv[1] = (hsv[1] * 0.3f).coerceIn(0f, 1f) // 饱和度设为原来的30%
                        hsv[2] = (hsv[2] * 0.3f).coerceIn(0f, 1f) // 亮度也设为原来的30%
                        val darkerColor = Color.HSVToColor(hsv)
                        val newEndColor = darkerColor
                        textColors = intArrayOf(newStartColor, newEndColor)
                    }
                    // The first matching state wins: selected shows the first color, and every
                    // other state shows the second.
                    val stateList = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                        textColors
                    )
                    textView.setTextColor(stateList)
                } else {
                    runCatching { Color.parseColor(viewInfo.text_color) }.onSuccess { color ->
                        if (viewInfo.role_color.isNotEmpty()) {
                            textView.setTextColor(getColorByRole(viewInfo.role_color, color))
                        } else {
                            textView.setTextColor(color)
                        }
                    }
                }
            }
            // The desktop text color overrides any configured color once setAdapterWallpaperColor
            // has been called with a value other than the start value.
            if(viewInfo.adapter_wallpaper == 1 && desktopTextColor != -15584170) {
                textView.setTextColor(desktopTextColor)
            }
            if (viewInfo.text.isNotEmpty()) {
                // On tablets, a TextClock config drives TextClock's formats. Elsewhere, and for
                // views that are not TextClocks, the text goes through setTextViewText.
                if (DensityUtils.isTablet && textView is TextClock) {
                    // 24小时制格式集合：HH:mm, HH:mm:ss, HH, mm, HHmm
                    val hour24Formats = setOf("HH:mm", "HH:mm:ss", "HH", "mm", "HHmm")
                    val hour12Formats = setOf("H1", "H2", "m1", "m2")
                    
                    when {
                        // TextClock chooses format24Hour or format12Hour from the system setting,
                        // so both are set: "HH:mm" as the 24-hour format and "hh:mm" as the
                        // 12-hour one.
                        hour24Formats.contains(viewInfo.text) -> {
                            // 判断系统时间格式
                            if (DateFormat.is24HourFormat(context)) {
                                // 24小时制时间格式
                                textView.format24Hour = viewInfo.text
                                textView.format12Hour = convertTo12HourFormat(viewInfo.text)
                            } else {
                                // 12小时制时间格式
                                textView.format12Hour = convertTo12HourFormat(viewInfo.text)
                                textView.format24Hour = viewInfo.text
                            }
                        }
                        // Digit slots clear the TextClock formats, so the single digit set by
                        // updateClockDigits is not replaced by a formatted time.
                        hour12Formats.contains(viewInfo.text) -> {
                            textView.format12Hour = ""
                            textView.format24Hour = ""
                            setTextViewText(viewInfo.text, textView)
                        }
                        else -> {
                            // 其他格式直接设置
                            textView.format12Hour = viewInfo.text
                            textView.format24Hour = viewInfo.text
                        }
                    }
                } else {
                    setTextViewText(viewInfo.text, textView)
                }
            }
            // text_size is applied as dp here; onMeasure and applyChildMeasure may later replace
            // it with a size fitted to the cell.
            if (viewInfo.text_size > 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewInfo.text_size)
            }
        }
        
        // bg takes precedence over bg_color, which is used only when bg is empty.
        if (viewInfo.bg.isNotEmpty() && viewInfo.bg != "") {
            // 支持 "icon1 icon2" 格式，有空格则取第一张和第二张图片，无空格则取第一张图片
            val bgParts = viewInfo.bg.split(" ")
            // Two names make a state pair: the first image is shown when selected and the second
            // otherwise. With a role color, the second is tinted with the darker variant.
            if (bgParts.size > 1) {
                // 有空格，取第一张和第二张图片
                val bgName1 = bgParts[0]
                val bgName2 = bgParts[1]
                val bgDrawable1 = getBgDrawable(bgName1, widgetFIle)
                val bgDrawable2 = getBgDrawable(bgName2, widgetFIle)
                // 应用role_color到两个图标
                val roleColor = getColorByRole(viewInfo.role_color, 0)
                if (roleColor != 0) {
                    val mode = PorterDuff.Mode.SRC_IN
                    bgDrawable1.colorFilter = PorterDuffColorFilter(roleColor, mode)
                    // 第一张图片：使用原 roleColor
                    // 第二张图片：基于 roleColor 创建更深的深色
                    // 通过降低饱和度和亮度（降到30%）来创建更深的深色
                    val hsv = FloatArray(3)
                    Color.colorToHSV(roleColor, hsv)
                    // 降低饱和度（减少颜色鲜艳度）和亮度（变暗），创建更深的深色
                    hsv[1] = (hsv[1] * 0.3f).coerceIn(0f, 1f) // 饱和度设为原来的30%
                    hsv[2] = (hsv[2] * 0.3f).coerceIn(0f, 1f) // 亮度也设为原来的30%
                    val darkerColor = Color.HSVToColor(hsv)
                    bgDrawable2.colorFilter = PorterDuffColorFilter(darkerColor, mode)
                }
                // 创建 StateListDrawable：默认状态使用第二张图片，选中状态使用第一张图片
                val stateListDrawable = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable1)
                    addState(intArrayOf(), bgDrawable2)
                }
                // 应用到视图背景
                when {
                    shapeableImageView != null -> {
                        shapeableImageView.background = stateListDrawable
                    }
                    imageView != null -> {
                        imageView.setImageDrawable(stateListDrawable)
                    }
                }
                // 如果是TextView，也设置背景
                if (textView != null) {
                    textView.background = stateListDrawable
                }
            } else {
                // 无空格，取第一张图片
                val bgDrawable = getBgDrawable(viewInfo.bg, widgetFIle)
                // 应用role_color到bg图标
                val roleColor = getColorByRole(viewInfo.role_color, 0)
                // 检查是否是 SVG 文件
                val isSvg = viewInfo.bg.endsWith(".svg", ignoreCase = true)
                
                // SVGs are rendered by ShapeSvgView from the first file whose name starts with the
                // base name and ends in .svg. If no such file exists nothing is set; only an
                // exception falls back to the bitmap drawable.
                if (isSvg && shapeSvgView != null) {
                    try {
                        val svgFile = widgetFIle.listFiles()?.firstOrNull { 
                            it.name.startsWith(viewInfo.bg.split(".")[0]) && it.name.endsWith(".svg", ignoreCase = true)
                        }
                        if (svgFile != null) {
                            // 使用 ShapeSvgView 加载和渲染 SVG 文件
                            try {
                                FileInputStream(svgFile).use { inputStream ->
                                    shapeSvgView.loadSvgFromStream(inputStream)
                                    shapeSvgView.svgFile = svgFile.absolutePath
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.log("loadSvgFromFile failed: ", e.message, "ShapeSvgView")
                            }

                            // 应用 role_color 到 SVG
                            if (roleColor != 0) {
                                shapeSvgView.tint(roleColor)
                            }
                        }
                    } catch (e: Exception) {
                        // 如果处理SVG失败，回退到普通drawable
                        e.printStackTrace()
                        if (roleColor != 0) {
                            bgDrawable.colorFilter = PorterDuffColorFilter(roleColor, PorterDuff.Mode.SRC_IN)
                        }
                        shapeSvgView.setImageDrawable(bgDrawable)
                    }
                } else {
                    // Other images replace the view's image or background. If the current one is a
                    // stateful StateListDrawable, the new image is shown only when selected and
                    // nothing is shown otherwise.
                    if (roleColor != 0) {
                        bgDrawable.colorFilter = PorterDuffColorFilter(roleColor, PorterDuff.Mode.SRC_IN)
                    }
                    
                    if (shapeSvgView != null) {
                        shapeSvgView.setImageDrawable(bgDrawable)
                        // 应用 tint（如果有）
                        if (roleColor != 0) {
                            shapeSvgView.tint(roleColor)
                        }
                    }
                    when {
                        shapeableImageView != null -> {
                            // shapeableImageView 类似 imageView，区分背景和选中背景
                            val shapeable = shapeableImageView.background
                            if (shapeable is StateListDrawable && shapeable.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null) // 未选中状态不设置背景
                                }
                                shapeableImageView.background = stateListDrawable
                            } else {
                                shapeableImageView.background = bgDrawable
                            }
                        }
                        imageView != null -> {
                            // ImageView 使用 ImageDrawable，区分背景和选中背景
                            val imageDrawable = imageView.drawable
                            if (imageDrawable is StateListDrawable && imageDrawable.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null) // 未选中状态不设置背景
                                }
                                imageView.setImageDrawable(stateListDrawable)
                            } else {
                                imageView.setImageDrawable(bgDrawable)
                            }
                        }
                        textView != null -> {
                            val textBackground = textView.background
                            if (textBackground is StateListDrawable && textBackground.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null)
                                }
                                textView.background = stateListDrawable
                            } else {
                                textView.background = bgDrawable
                            }
                        }
                    }
                }
            }
        } else if (viewInfo.bg_color.isNotEmpty()) {
            // Two or more colors make a left-to-right gradient, and unparsable entries become 0,
            // which is transparent.
            val colors = viewInfo.bg_color.split(" ")
            if (colors.size >= 2) {
                val colorStates = IntArray(colors.size) {
                    runCatching { Color.parseColor(colors[it]) }.getOrDefault(0)
                }
                val drawable = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setColors(colorStates)
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                }
                if (viewInfo.role_color.isNotEmpty()) {
                    val roleColor = getColorByRole(viewInfo.role_color, 0)
                    if (roleColor != 0) {
                        // With a role color, each stop is blended under it with blendColors, so
                        // the role color's alpha decides how much of the original gradient shows.
                        val outs = IntArray(colorStates.size) {
                            blendColors(roleColor, colorStates[it])
                        }
                        drawable.setColors(outs)
                    }
                }
                setBackgroundDrawable(drawable, shapeableImageView, imageView,shapeSvgView, textView)
            } else if (colors.size == 1) {
                // A single color makes a rounded rectangle with 24 dp corners in the role-adjusted
                // color; an unparsable color sets nothing.
                runCatching { Color.parseColor(viewInfo.bg_color) }.onSuccess { singleColor ->
                    val finalColor = getColorByRole(viewInfo.role_color, singleColor)
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(finalColor)
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            resources.displayMetrics
                        )
                    }
                    setBackgroundDrawable(drawable, shapeableImageView, imageView,shapeSvgView, textView)
                }
            }
        }
        
        // 处理ImageView的bg_tint（颜色着色）
        if (viewInfo.bg_tint.isNotEmpty() && imageView != null) {
            // bg_tint on images tints the image content, not the background, and a ShapeSvgView is
            // tinted as well.
            runCatching { 
                val tintColor = Color.parseColor(viewInfo.bg_tint)
                imageView.imageTintList = ColorStateList.valueOf(tintColor)
                shapeSvgView?.tint(tintColor)
            }
        }
        
        // A bg_url image is downloaded into the cache folder under its base name (".../sky.png"
        // becomes "sky") and handed to WidgetDownloadCallback with the image view. The view also
        // becomes refreshView for the random backgrounds.
        if (viewInfo.bg_url.isNotEmpty() && imageView != null) {
            // 使用 viewInfo 自动加载 url 图片
            refreshView = imageView
            val bgUrl = viewInfo.bg_url
            
            // 从 bg_url 提取文件名（去掉路径和扩展名）
            val fileName = bgUrl.split("/").last().split(".")[0]
            // 使用缓存目录
            val bgCacheDir: File = getFileInResCompat(context, cacheBgDir)
            val cacheFile = File(bgCacheDir, fileName)
            // 使用 Request 下载图片
            Request.download(context,bgUrl,cacheFile,
                WidgetDownloadCallback(this, bgCacheDir, cacheFile, imageView))
        }
    }


    private fun parseWeatherWidget(
        bean: ClockFreeStyleLayerBean,
        basePath: File
    ) {
        // Builds weather_widget_1 inside a CustomInspectLiuDigitalClock. Each ViewInfo creates a
        // new view by view_type, gets the resource id named by view_id (0 if none) and is
        // constrained by its position. initViews is called after all children have been added.
        val inflater = LayoutInflater.from(context)
        val widget = CustomInspectLiuDigitalClock(context)
        widget.tag = bean
        childs.add(widget)
        mWidgetContainer.addView(widget)
        bean.views?.forEach { bean: ViewInfo ->
            val typeView_id = if (bean.view_id.isNotEmpty()) {
                resources.getIdentifier(bean.view_id, "id", context.packageName)
            } else {
                0
            }

            val view = if (bean.view_type.isNotEmpty()) {
                val inflateView = inflaterItemView(bean.view_type, inflater, bean.text)
                inflateView
            } else {
                null
            }

            if (view != null) {
                view.id = typeView_id
                parseViewInfo(bean, view, basePath)
                childs.add(view)
                view.tag = bean
                widget.addView(view)
                if (view is ImageView) {
                    view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                //设置位置
                val position = bean.position
                if (view.parent is ConstraintLayout && position != null) {
                    (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        //设置位置大小
                        verticalBias = position.y
                        horizontalBias = position.x
                        dimensionRatio = position.dim_ratio
                        if (position.width > 0.0 && position.width <= 1.0) {
                            width = 0
                            matchConstraintPercentWidth = position.width
                        }
                        if (position.height > 0.0 && position.height <= 1.0) {
                            height = 0
                            matchConstraintPercentHeight = position.height
                        }
                    }
                }

            }
        }
        widget.initViews()
    }

    /**
     * 读取 time_info、temp_info、icon_info 配置，注册天气更新广播，
     * 有缓存天气时直接显示，否则重新生成
     */
    private fun parseWeatherWidget2(
        bean: ClockFreeStyleLayerBean,
        basePath: File
    ) {
        // Keeps the package folder and the three ViewInfo templates for later rebuilds and
        // registers the weather update receiver once. It then shows cached forecast data if there
        // is any, and otherwise builds from the launcher's saved weather.
        bean.type
        weatherWidget2ResFile = basePath
        val container = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = android.view.Gravity.CENTER
        }
        container.tag = bean
        childs.add(container)
        mWidgetContainer.addView(container)
        weatherWidget2Container = container

        bean.views?.forEach { info ->
            when (info.view_id) {
                "time_info" -> weatherWidget2TimeInfo = info
                "temp_info" -> weatherWidget2TempInfo = info
                "icon_info" -> weatherWidget2IconInfo = info
            }
        }

        if (!isWeatherWidget2Registered) {
            val filter = IntentFilter("action_update_weather_data")
            // Android 13 and later require an explicit export flag for runtime receivers. Exported
            // lets broadcasts of this action from other apps reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(weatherUpdateReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(weatherUpdateReceiver, filter)
            }
            isWeatherWidget2Registered = true
        }

        val cachedData = getSavedWeatherDataFromCache()
        if (cachedData != null) {
            updateWeatherWidget2WithData(cachedData)
        } else {
            refreshWeatherWidget2()
        }
    }

    private fun pauseMusic() {
        mediaController?.transportControls?.pause()
    }

    private fun playMusic() {
        mediaController?.transportControls?.play()
    }

    internal fun refreshWeatherWidget2() {
        // Needs the container and all three templates, or nothing happens. It builds three rows
        // (day name, icon, temperature range) with up to five equal-width columns.
        val container = weatherWidget2Container ?: return
        val timeInfo = weatherWidget2TimeInfo ?: return
        val tempInfo = weatherWidget2TempInfo ?: return
        val iconInfo = weatherWidget2IconInfo ?: return

        val hj = WidgetWeatherActivity.getWeatherResult(WidgetWeatherActivity.getSavedWeather(context), null)

        // 3. 数据准备与清理
        val forecastList = hj?.forecasts ?: emptyList()
        // At most five forecasts are shown. With none, a tap-to-set message opens the weather
        // activity.
        val totalCols = minOf(forecastList.size, 5)

        container.removeAllViews()
        weatherWidget2Views.clear()

        if (totalCols == 0) {
            val emptyView = TextView(context).apply {
                text = "Tap to set weather"
                gravity = android.view.Gravity.CENTER
                setTextColor(0xFF888888.toInt())
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setOnClickListener { WidgetWeatherActivity.launch(context) }
            }
            container.addView(emptyView)
            return
        }

        val inflater = LayoutInflater.from(context)
        // When the unit is "C", temperatures are converted with toCelsius and shown as
        // "min-max°C". Any other unit shows the values as given with °F.
        val unit = hj?.tempUnit ?: "C"

        // 4. 创建三个水平排列的容器行：日期（上）、图标（中）、气温（下）
        val rowTime = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER
        }
        val rowIcon = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER
        }
        val rowTemp = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER
        }

        for (i in 0 until totalCols) {
            val forecast = forecastList[i]

            // --- 第一行：日期 ---
            val tvTime = inflaterItemView(timeInfo.view_type, inflater, timeInfo.text) as? TextView
            if (tvTime != null) {
                parseViewInfo(timeInfo, tvTime, weatherWidget2ResFile!!)
                // Column 0 is "Today". Later columns name the weekday i days ahead, so i = 1 on a
                // Friday shows Saturday's entry of WeatherData.dayNames.
                val dayName = if (i == 0) {
                    "Today"
                } else {
                    Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, i) }.let { cal ->
                        WeatherData.dayNames[cal.get(Calendar.DAY_OF_WEEK)] ?: "Unknown"
                    }
                }
                tvTime.text = dayName
                tvTime.gravity = android.view.Gravity.CENTER
                tvTime.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                tvTime.tag = timeInfo
                rowTime.addView(tvTime)

                // --- 第二行：图标 ---
                val ivIcon = inflaterItemView(iconInfo.view_type, inflater) as? ImageView
                if (ivIcon != null) {
                    parseViewInfo(iconInfo, ivIcon, weatherWidget2ResFile!!)
                    val iconRes = getWeatherIconRes(forecast.iconCode, context)
                    ivIcon.setImageResource(iconRes)
                    ivIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    ivIcon.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    ivIcon.tag = iconInfo
                    rowIcon.addView(ivIcon)

                    // --- 第三行：气温 ---
                    val tvTemp = inflaterItemView(tempInfo.view_type, inflater) as? TextView
                    if (tvTemp != null) {
                        parseViewInfo(tempInfo, tvTemp, weatherWidget2ResFile!!)
                        val minTemp = if (unit == "C") WidgetWeatherActivity.toCelsius(forecast.lowTemp) else forecast.lowTemp
                        val maxTemp = if (unit == "C") WidgetWeatherActivity.toCelsius(forecast.highTemp) else forecast.highTemp
                        tvTemp.text = "${minTemp}-${maxTemp}${if (unit == "C") "°C" else "°F"}"
                        tvTemp.gravity = android.view.Gravity.CENTER
                        tvTemp.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        tvTemp.tag = tempInfo
                        rowTemp.addView(tvTemp)

                        // 5. 加入缓存
                        weatherWidget2Views.add(WeatherItemViews(ivIcon, tvTime, tvTemp))
                    }
                }
            }
        }

        // 6. 行对象作为子视图添加到主容器中（上、中、下排列）
        container.addView(rowTime)
        container.addView(rowIcon)
        container.addView(rowTemp)
    }

    private fun registerActiveSessionsChangedListener(mediaSessionManager: MediaSessionManager) {
        // Removes before adding, so calling this on every configMusic does not register the same
        // listener twice.
        if (DensityUtils.canListenMediaSessions) {
            if (activeSessionsChangedListener == null) {
                activeSessionsChangedListener =
                    MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
                        registerActiveSessionsChangedListenerCallback(this, controllers)
                    }
            }

            val listener = activeSessionsChangedListener as MediaSessionManager.OnActiveSessionsChangedListener
            mediaSessionManager.removeOnActiveSessionsChangedListener(listener)
            mediaSessionManager.addOnActiveSessionsChangedListener(
                listener, ComponentName(
                    context, NotificationListenerService::class.java
                )
            )
        }
    }

    private fun registerDigitImageView(bean: ViewInfo, view: ImageView) {
        // Chooses the digit palette from the role color if one is set, else from clock_color. The
        // palette is stored with the view under the slot token, and the current digit is drawn at
        // once.
        val iRoleColor = ColorUtils.getRoleColor(colorGroup, bean.role_color, 0)
        val clockDigitImageInfo = (if (bean.role_color.isNotEmpty()) {
            ColorPalettes.resolve(iRoleColor, null)
        } else {
            ColorPalettes.resolve(null, bean.clock_color)
        })
        //存入缓存color信息
        clockDigitImageMap[bean.text] = ClockDigitImage(
            view, clockDigitImageInfo.color
        )
        Analytics.instance.tag("ComposeDigitClock")
        bean.text
        MultiTargetDelegate.broadcastU()
        updateClockDigits()
    }

    // 优先选用压缩包中已有且已安装的社交图标，再用系统图标补足，最多 4 个
    private fun resolveShortcutIcons(file: File, list: List<String>): List<String> {
        // Picks up to four shortcut icons from the package folder: installed social icons first,
        // then installed system icons, then uninstalled social icons. With no usable images in the
        // folder, the first four requested names are used.
        val availableIconsInZip = getAvailableIconsInZip(file)
        val socialIcons = listOf("facebook", "instagram", "twitter", "youtube")
        val systemIcons = listOf("clock", "camera", "contacts", "sms")
        val result = ArrayList<String>()
        if (availableIconsInZip.isEmpty()) {
            return list.take(4)
        }
        val socialInZip = socialIcons.filter { availableIconsInZip.contains(it) }
        val systemInZip = systemIcons.filter { availableIconsInZip.contains(it) }
        val installedSocial = socialInZip.filter { isIconPackageInstalled(it) }
        val installedSystem = systemInZip.filter { isIconPackageInstalled(it) }
        // For example, a folder with facebook, youtube, clock, camera and sms, where facebook,
        // clock, camera and sms are installed, gives facebook, clock, camera and sms.
        result.addAll(installedSocial)
        result.addAll(installedSystem.take(4 - result.size))
        val remaining = 4 - result.size
        if (remaining > 0) {
            result.addAll(socialInZip.filter { !installedSocial.contains(it) }.take(remaining))
        }
        return result.take(4)
    }

    private fun saveGalleryImg(bitmap: Bitmap, filename: String) {
        // Stores the bitmap under compose_widget_cache in a per-widget folder named by
        // PrefKeyBuilder, creating the folder if missing.
        val cacheDir =
            File(context.externalCacheDir, "compose_widget_cache")
        val destDir = File(cacheDir, PrefKeyBuilder.build(widgetId, "widget_"))
        destDir.mkdirs()
        val path = File(destDir, filename).absolutePath
        BitmapSaver.save(bitmap, path)
    }

    private fun setAnalogClockMinute(
        analogClock: AnalogClock, drawable: Drawable?
    ) {
        // When Icon-based hands are available, only bitmap drawables are used and others are
        // ignored. Otherwise the private AnalogClock field is set by reflection, and failures are
        // printed.
        if (DensityUtils.canSetClockIcons) {
            if (drawable is BitmapDrawable) {
                analogClock.setMinuteHand(Icon.createWithBitmap(drawable.bitmap))
            }
            return
        }
        try {
            val minuteHandField: Field =
                AnalogClock::class.java.getDeclaredField("mMinuteHand")
            minuteHandField.isAccessible = true
            minuteHandField[analogClock] = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAnalogClockHour(
        analogClock: AnalogClock, drawable: Drawable?
    ) {
        // Same two paths as setAnalogClockMinute, for the hour hand.
        if (DensityUtils.canSetClockIcons) {
            if (drawable is BitmapDrawable) {
                analogClock.setHourHand(Icon.createWithBitmap(drawable.bitmap))
            }
            return
        }
        try {
            val hourHandField: Field =
                AnalogClock::class.java.getDeclaredField("mHourHand")
            hourHandField.isAccessible = true
            hourHandField[analogClock] = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAnalogClockDail(
        analogClock: AnalogClock, drawable: Drawable?
    ) {

        // On the Icon path a null dial falls back to the default dial resource; on the reflection
        // path null is written to the field.
        if (DensityUtils.canSetClockIcons) {
            if (drawable == null) {
                analogClock.setDial(
                    Icon.createWithResource(context, R.drawable.cmn_widget_default_dial)
                )
            } else if (drawable is BitmapDrawable) {
                analogClock.setDial(Icon.createWithBitmap(drawable.bitmap))
            }
            return
        }
        try {
            val dialField: Field = AnalogClock::class.java.getDeclaredField("mDial")
            dialField.isAccessible = true
            dialField[analogClock] = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAnalogClockSecond(
        analogClock: AnalogClock, drawable: Drawable?
    ) {
        // On the Icon path, null removes the second hand.
        if (DensityUtils.canSetClockIcons) {
            if (drawable == null) {
                analogClock.setSecondHand(null)
            } else if (drawable is BitmapDrawable) {
                analogClock.setSecondHand(Icon.createWithBitmap(drawable.bitmap))
            }
            return
        }
        try {
            val secondField: Field =
                AnalogClock::class.java.getDeclaredField("mSecondHand")
            secondField.isAccessible = true
            secondField[analogClock] = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun saveWeatherDataToCache(hj: WeatherData) {
        // Saves the forecast as JSON under the key that getSavedWeatherDataFromCache reads;
        // failures are only logged.
        try {
            val gson = com.google.gson.Gson()
            val json = gson.toJson(hj)
            context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("last_weather_data_2", json)
                .apply()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to cache weather data", e)
        }
    }


    /**
     * Applies the background drawable to the first given target view
     * (the svg view always gets it as its image).
     */
    private fun setBackgroundDrawable(
        selectedDrawable: Drawable,
        siv: ShapeableImageView? = null,
        iv: ImageView? = null,
        svg: ShapeSvgView? = null,
        tv: TextView? = null
    ) {
        svg?.setImageDrawable(selectedDrawable)
        if (siv != null) {
            siv.apply {
                val currentDrawable = background
                // Rebuilding the StateListDrawable keeps a view that already switches on selection
                // doing so: the new drawable appears only when selected, and nothing appears
                // otherwise.
                if (currentDrawable is StateListDrawable && currentDrawable.isStateful) {
                    // Cập nhật trạng thái enable true trước, sau đó false để StateListDrawable nhận diện
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected) to selectedDrawable,
                        intArrayOf() to null // Đảm bảo không có drawable khi không được chọn
                    ).toMap()
                    val stateListDrawable = StateListDrawable()
                    for ((state, drawable) in states) {
                        stateListDrawable.addState(state, drawable)
                    }
                    background = stateListDrawable // Gán lại trạng thái cho background
                } else {
                    background = selectedDrawable
                }
            }
        } else if (iv != null) {
            iv.apply {
                val currentDrawable = drawable
                if (currentDrawable is StateListDrawable && currentDrawable.isStateful) {
                    // Cập nhật trạng thái enable true trước, sau đó false để StateListDrawable nhận diện
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected) to selectedDrawable,
                        intArrayOf() to null // Đảm bảo không có drawable khi không được chọn
                    ).toMap()
                    val stateListDrawable = StateListDrawable()
                    for ((state, drawable) in states) {
                        stateListDrawable.addState(state, drawable)
                    }
                    setImageDrawable(stateListDrawable) // Gán lại trạng thái cho imageview
                } else {
                    setImageDrawable(selectedDrawable)
                }
            }
        } else {
            tv?.apply {
                val currentDrawable = background
                if (currentDrawable is StateListDrawable && currentDrawable.isStateful) {
                    // Cập nhật trạng thái enable true trước, sau đó false để StateListDrawable nhận diện
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected) to selectedDrawable,
                        intArrayOf() to null // Đảm bảo không có drawable khi không được chọn
                    ).toMap()
                    val stateListDrawable = StateListDrawable()
                    for ((state, drawable) in states) {
                        stateListDrawable.addState(state, drawable)
                    }
                    background = stateListDrawable // Gán lại trạng thái cho background
                } else {
                    background = selectedDrawable
                }
            }
        }
    }

    /**
     * Applies the font to a TextView based on the font file name.
     *
     * Logic:
     * 1. Built-in fonts (listed in [BUILT_IN_FONTS]) are loaded from the assets.
     * 2. Other fonts are loaded from the given directory.
     */
    private fun setTextFont(tvFont: TextView, fontFileName: String, rootDir: File?) {
        // Fails quietly: an unknown or unreadable font leaves newFont null.
        val newFont = if (BUILT_IN_FONTS.contains(fontFileName)) {
            kotlin.runCatching {
                Typeface.createFromAsset(context.assets, "fonts/$fontFileName")
            }.getOrNull()
        } else {
            kotlin.runCatching {
                Typeface.createFromFile(File(rootDir, fontFileName))
            }.getOrNull()
        }

        val isFont = newFont != Typeface.DEFAULT
        if (isFont) {
            tvFont.typeface = newFont

            // Lumanosimo needs extra horizontal padding instead of the font padding
            if (fontFileName.contains("Lumanosimo", ignoreCase = true)) {
                tvFont.includeFontPadding = false
                // The horizontal padding is 10% of the text size, at least 2 px, so 40 px text
                // gets 4 px on each side.
                val padding = (tvFont.textSize * 0.1f).toInt().coerceAtLeast(2)
                tvFont.setPaddingRelative(padding, 0, padding, 0)
            }
        }
    }

    /**
     * Converts and sets text attributes for a [TextView] based on widget context.
     */
    private fun setTextViewText(s: String, view: TextView) {
        // Listed tokens are replaced by live values. Any other text is shown as is, or as one
        // random quote when it contains ";;".
        when (s) {
            "battery_level" -> {
                view.text = "${getBatteryLevel()}%"
                batteryTextView = view
            }

            "H1",
            "H2",
            "m1",
            "m2",
                -> {
                // Digit slots are registered and filled at once; later updates go through
                // updateClockDigits.
                clockTextViewMap[s] = view
                updateClockDigits()
            }

            "storage_size" -> {
                view.text = getStorageSize()
            }

            "ram_size" -> {
                view.text = getRamSize()
            }

            "today_length" -> {
                view.text = getTodayLength()
            }

            "latest_alarm" -> {
                view.text = getLatestAlarm()
            }

            "ww" -> {
                // WEEK_OF_YEAR depends on the locale's first day of the week and its minimal days
                // in the first week.
                val now = Calendar.getInstance()
                val weekNumber = now.get(Calendar.WEEK_OF_YEAR)
                // [ww]
                view.text = "$weekNumber"
            }

            "Wk ww", "ww/52", "Wk: ww/52", "Week: ww/52" -> {
                val now = Calendar.getInstance()
                val weekNumber = now.get(Calendar.WEEK_OF_YEAR)
                // [ww/52] [Wk ww] [Wk: ww/52] [Week: ww/52]
                view.text = s.replace("ww", "$weekNumber")
            }

            "countdown_new_year" -> {
                // Days left, including today: January 1 of a 365-day year gives 365 and December
                // 31 gives 1; a leap year adds one.
                val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val isLeapYear =
                    year % 4 == 0 && year % 100 != 0 || year % 400 == 0  // công thức kiểm tra năm nhuận chính xác

                // Tính số ngày
                val daysRemaining = if (isLeapYear) {
                    // Năm nhuận: 366 ngày
                    366 - dayOfYear + 1
                } else {
                    // Năm không nhuận: 365 ngày
                    365 - dayOfYear + 1
                }

                view.text = "$daysRemaining"
            }

            "MMMM dd'th', 'week'" -> {
                // Builds text like "Oct 31st,  Sun", with two spaces after the comma, using the
                // locale's short month and day names.
                val currentDate = Calendar.getInstance()
                val month =
                    DateFormat.format("MMM", currentDate).toString() // Hiển thị tháng (Oct)
                val day = currentDate.get(Calendar.DATE).toString() // Lấy ngày hiện tại (31)
                val dayName =
                    DateFormat.format("EEE", currentDate).toString() // Hiển thị tên ngày (Sun)
                val suffix =
                    getDaySuffix(currentDate.get(Calendar.DATE)) // Lấy hậu tố cho ngày (st, nd, rd, th)

                val formattedDate = "$month $day$suffix,  $dayName"
                view.text = formattedDate
            }

            else -> {
                // A new random quote is chosen on each parse, and the split list is kept in
                // quoteTexts.
                if (s.contains(";;", ignoreCase = false)) {
                    // Quotes separated by ";;": show a random one
                    quoteTexts = s.split(";;")
                    view.text = s.split(";;").random()
                } else {
                    view.text = s
                }
            }
        }
    }


    /**
     * Shows "No Data" view for weather widget 2.
     */
    private fun showWeatherWidget2NoDataView(container: LinearLayout) {
        // Empty-state text whose tap opens WidgetWeatherActivity in settings mode.
        container.removeAllViews()
        val noDataView = TextView(context).apply {
            text = "Tap to set weather"
            gravity = Gravity.CENTER
            setTextColor(0xFF888888.toInt())
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener {
                val context = it.context
                val intent = Intent(context, WidgetWeatherActivity::class.java)
                // The first attempt uses the tapped view's context. If it fails, a retry adds
                // FLAG_ACTIVITY_NEW_TASK, which starting from a context that is not an Activity
                // needs.
                try {
                    intent.setPackage(context.packageName)
                    intent.putExtra("open_setting", true)
                    context.startActivity(intent)
                } catch (_: Exception) {
                    try {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        container.addView(noDataView)
    }

    /**
     * Starts playing a queue of Lottie views with a slight time gap between them.
     */
    private fun startLottieSequencePlayback() {
        // Each queued view starts index × 500 ms after this call, and only if it is still attached
        // by then. The queue is emptied, so the next batch starts fresh.
        synchronized(lottiePlayQueue) {
            if (lottiePlayQueue.isNotEmpty()) {
                lottiePlayQueue.forEachIndexed { index, lottieView ->
                    lottieView.postDelayed({
                        if (lottieView.isAttachedToWindow) {
                            lottieView.playAnimation()
                        } }, index * LOTTIE_DELAY_MS)
                }
                lottiePlayQueue.clear()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun unregisterActiveSessionsChangedListener(manager: MediaSessionManager) {
        if (SdkChecks.atLeastLollipop) {
            val listener = activeSessionsChangedListener
            if (listener is MediaSessionManager.OnActiveSessionsChangedListener) {
                manager.removeOnActiveSessionsChangedListener(listener)
            }
        }
    }

    /**
     * Removes system-level listeners when the widget is no longer visible or destroyed.
     */
    @SuppressLint("NewApi")
    private fun unregisterMusicListener() {
        // Stops the media callback and the session listener and forgets the controller; a later
        // configMusic registers them again.
        if (!SdkChecks.atLeastLollipop) return
        mediaMetadataCallback?.let { cb -> mediaController?.unregisterCallback(cb as MediaController.Callback) }
        mediaController = null

        val msm = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
        msm?.let { manager ->
            try {
                unregisterActiveSessionsChangedListener(manager)
            } catch (ignored: Throwable) {}
        }
    }

    /**
     * Updates the text for each digit image view specifically.
     */
    fun updateClockDigits() {
        // Sets the four digit text slots from the zero-padded 24-hour time and swaps each digit
        // image to its palette's drawable "<prefix>_<digit>". A palette or drawable that cannot be
        // found leaves that image unchanged. At 09:45 the slots show 0, 9, 4 and 5.
        val now = Calendar.getInstance()
        val hour24 = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        val hourStr = String.format("%02d", hour24)
        val minuteStr = String.format("%02d", minute)
        clockTextViewMap["H1"]?.text = hourStr[0].toString()
        clockTextViewMap["H2"]?.text = hourStr[1].toString()
        clockTextViewMap["m1"]?.text = minuteStr[0].toString()
        clockTextViewMap["m2"]?.text = minuteStr[1].toString()

        Analytics.instance.tag(TAG)
        MultiTargetDelegate.broadcastU()

        if (clockDigitImageMap.isNotEmpty()) {
            for ((key, item) in clockDigitImageMap) {
                val digitIndex = digitForSlot(key, hourStr, minuteStr)
                val palette = ColorPalettes.find(item.colorKey)
                val resName = if (palette == null) "" else "${palette.drawablePrefix}_${digitIndex}"
                val drawableId = resources.getIdentifier(resName, "drawable", context.packageName)
                if (drawableId > 0) {
                    item.imageView.setImageResource(drawableId)
                }
            }
        }
    }

    /**
     * Updates UI info when a new media controller is connected (Artist, Title, Playback State).
     */
    @SuppressLint("NewApi")
    private fun updateMediaController(mc: MediaController) {
        // Switches to a new controller only if it reports a playback state. The single callback
        // instance moves from the old controller to the new one, so only one registration exists.
        if (!SdkChecks.atLeastLollipop) return
        val state = mc.playbackState ?: return
        // Unregister previous controller callback if present
        mediaMetadataCallback?.let { oldCb ->
            mediaController?.unregisterCallback(oldCb as MediaController.Callback)
        }
        mediaController = mc

        // Create callback instance if needed, then register
        if (mediaMetadataCallback == null) {
            mediaMetadataCallback = MediaMetadataCallback(this)
        }
        mc.registerCallback(mediaMetadataCallback as MediaController.Callback)


        // Kiểm tra Metadata
        val metadata = mc.metadata ?: return
        // Without metadata, the texts and the button keep their previous values.
        val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
        val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
        singerTv?.text = artist
        songTv?.text = title
        // Cập nhật trạng thái phát nhạc
        when (state.state) {
            PlaybackState.STATE_PLAYING -> {
                // Đang phát nhạc
                musicButton?.isSelected = true
            }
            else -> {
                // Dừng hoặc trạng thái khác
                musicButton?.isSelected = false
            }
        }
    }

    /**
     * Updates the weather widget 2 UI with provided [WeatherData].
     */
    internal fun updateWeatherWidget2WithData(weatherData: WeatherData) {
        // Builds the forecast rows from WeatherData, with the unit taken from the weather
        // preferences; an empty forecast shows the tap-to-set view. A day whose time, icon or
        // temperature view cannot be created skips the rest of that day.
        val widgetContainer = weatherWidget2Container ?: return
        val timeInfo = weatherWidget2TimeInfo ?: return
        val tempInfo = weatherWidget2TempInfo ?: return
        val iconInfo = weatherWidget2IconInfo ?: return

        // Show at most five days of forecast
        val forecasts = weatherData.dailyForecasts
        val daysToShow = forecasts.size.coerceAtMost(5)
        // Clear existing views
        widgetContainer.removeAllViews()
        weatherWidget2Views.clear()
        // Nếu không có dữ liệu forecast, hiển thị view "No Data"
        if (daysToShow == 0) {
            showWeatherWidget2NoDataView(widgetContainer)
            return
        }

        val inflater = LayoutInflater.from(context)

        // Các biến để quản lý các hàng (row) dữ liệu
        val rowLayout1: LinearLayout // Thời gian
        val rowLayout2: LinearLayout // Icon
        val rowLayout3: LinearLayout // Nhiệt độ

        // Lấy đơn vị nhiệt độ từ cài đặt
        val sp =
            WidgetWeatherActivity.getWeatherPrefs(context)
        val unit = sp.getString("unit", "C") // "C" hoặc "F"

        // --- 1. Row 1: Time (Thời gian) ---
        rowLayout1 = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,               // Chiều cao 0
                1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        // --- 2. Row 2: Icon (Biểu tượng thời tiết) ---
        rowLayout2 = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,             // Chiều cao 0
                1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        // --- 3. Row 3: Temperature (Nhiệt độ) ---
        rowLayout3 = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,               // Chiều cao 0
                1f
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        for (i in 0 until daysToShow) {
            val dayData = forecasts[i]

            // --- A. Inflate Time View (TextView Thời gian) ---
            val timeView = inflaterItemView(timeInfo.view_type, inflater, timeInfo.text)
            val tvTime = if (timeView is TextView) timeView else null
            if (tvTime == null) continue
            val resFile = weatherWidget2ResFile ?: continue
            tvTime.let { tv ->
                parseViewInfo(timeInfo, tv, resFile)
                tv.text = if (i == 0) {
                    "Today"
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, i)
                    WeatherData.dayNames[calendar.get(Calendar.DAY_OF_WEEK)] ?: "Unknown"
                }
                tv.gravity = Gravity.CENTER
                // Tính toán trọng số cho từng ngày (cột)
                val columnLayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f // Chia đều chiều rộng cho các ngày
                )
                tv.layoutParams = columnLayoutParams
                tv.tag = timeInfo
                rowLayout1.addView(tv)
            }

            // --- B. Inflate Icon View (ImageView Icon) ---
            val iconView = inflaterItemView(iconInfo.view_type, inflater)
            val imgIcon = if (iconView is ImageView) iconView else null
            if (imgIcon == null) continue
            imgIcon.let { img ->
                parseViewInfo(iconInfo, img, weatherWidget2ResFile!!)
                img.setImageResource(getWeatherIconRes(dayData.condition, context))
                img.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Tính toán trọng số cho từng ngày (cột)
                val columnLayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f // Chia đều chiều rộng cho các ngày
                )
                img.layoutParams = columnLayoutParams
                img.tag = iconInfo
                rowLayout2.addView(img)
            }

            // --- C. Inflate Temperature View (TextView Nhiệt độ) ---
            val tempView = inflaterItemView(tempInfo.view_type, inflater)
            val tvTemp = if (tempView is TextView) tempView else null
            if (tvTemp == null) continue
            tvTemp.let { tv ->
                parseViewInfo(tempInfo, tv, weatherWidget2ResFile!!)
                val min = if (unit == "C") WidgetWeatherActivity.toCelsius(dayData.lowTemp) else dayData.lowTemp
                val max = if (unit == "C") WidgetWeatherActivity.toCelsius(dayData.highTemp) else dayData.highTemp
                tv.text =
                    "$min-$max${if (unit == "C") "°C" else "°F"}"
                tv.gravity = Gravity.CENTER
                // Tính toán trọng số cho từng ngày (cột)
                val columnLayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f // Chia đều chiều rộng cho các ngày
                )
                tv.layoutParams = columnLayoutParams
                tv.tag = tempInfo
                rowLayout3.addView(tv)
                weatherWidget2Views.add(WeatherItemViews(imgIcon, tvTime, tvTemp))
            }
        }

        widgetContainer.addView(rowLayout1)
        widgetContainer.addView(rowLayout2)
        widgetContainer.addView(rowLayout3)
    }

    public fun applyCalendarSpacing(
        width: Int,
        height: Int,
    ) {
        // Adds a top margin to each date so the row spreads over the height. The margin is 10% of
        // the height, or 5% when day_info's font is named Itim, so 300 px gives 30 px.
        if (height <= 0 || simpleCalendar1Days == null) {
            return
        }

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
            val lpx = itx.layoutParams as LinearLayout.LayoutParams
            lpx.topMargin = spaceBetweenItems
            itx.layoutParams = lpx
        }
    }


    public fun applyTodayCircleBackground() {
        // Draws a filled circle behind today's number, 90% of the available cell height, centered
        // with insets. If the day view is not yet measured, the cell is estimated from the grid as
        // width / 7 and height × 0.8 / ratio.
        if (todayCellInfoList!!.isEmpty()) return


        for (info in todayCellInfoList) {
            val textColorStr: String? = info!!.textColor
            val dayView: TextView? = info.dayView
            val container: View? = info.container
            var size: Int = dayView!!.measuredWidth
            val ratio: Float = info.ratio
            var colW: Int = size
            var availH: Int
            // Example: a 700 by 500 grid with ratio 5 gives a 100 by 80 cell, a 72 px circle, and
            // insets of 14 px at the sides and 4 px at top and bottom.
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

            if (colW <= 0 || availH <= 0) continue


            // new circle with smaller size
            val circle: GradientDrawable? = GradientDrawable()
            circle!!.setShape(GradientDrawable.OVAL)
            try {
                circle.setColor(info.backgroundColor!!.toColorInt())
            } catch (e: Exception) {
                circle.setColor(Color.TRANSPARENT)
            }
            val covered: Float = 0.9f

            val diameter: Int = (availH * covered).toInt()
            var hInset: Int = (colW - diameter) / 2
            var vInset: Int = (availH - diameter) / 2
            if (hInset < 0) hInset = 0
            if (vInset < 0) vInset = 0
            val inset: InsetDrawable? = InsetDrawable(circle, hInset, vInset, hInset, vInset)
            var ld: Drawable
            // The cell's original background stays underneath the circle.
            if (info.background != null) {
                ld = LayerDrawable(arrayOf<Drawable?>(info.background, inset))
            } else {
                ld = LayerDrawable(arrayOf<Drawable?>(inset))
            }
            dayView.setBackground(ld)
            dayView.setGravity(Gravity.CENTER)
            dayView.setPadding(0, 0, 0, 0)

            if (!textColorStr!!.isEmpty()) {
                try {
                    dayView.setTextColor(textColorStr.toColorInt())
                } catch (t: Throwable) {
                }
            }
        }

        // Entries are consumed after one pass, skipped ones included, so the circle is drawn once
        // per parse.
        todayCellInfoList.clear()
    }



    /**
     * 根据角色名获取颜色
     * @param role 颜色角色名
     * @param defaultValue 默认值
     * @return 颜色值；透明背景下 primary 与 secondary 会与壁纸颜色混合，混合失败则返回原颜色
     */
    public open fun getColorByRole(role: String, defaultValue: Int): Int {
        // Looks up the role in colorGroup, falling back to the default. On a transparent
        // background with a known wallpaper color, primary and secondary are blended with the
        // wallpaper; if blending fails, the unblended color is returned.
        val base = ColorUtils.getColor(colorGroup, role, defaultValue)
        val tree = Analytics.instance
        tree.tag(TAG)
        MultiTargetDelegate.broadcastU()

        val wallpaperColor: Int? = wallpaperColor
        if (wallpaperColor != null) {
            if (isTransparentBg && ((role == "primary") || (role == "secondary"))) {
                try {
                    val finalColor: Int = ColorBlendUtils.blendColors(base, wallpaperColor)
                    tree.tag(TAG)
                    MultiTargetDelegate.broadcastU()
                    return finalColor
                } catch (ignored: Throwable) {
                    return base
                }
            }
        }
        return base
    }


    public fun getFileInResCompat(context: Context, fileName: String): File {
        // A non-empty category is tried first and used if the file exists there. Otherwise the
        // shared resource file is returned, whether or not it exists.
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
        // Hands the work to PhotoMaskTask on BackgroundExecutor, so this returns before the image
        // is shown.
        BackgroundExecutor.execute(PhotoMaskTask(this, imageUri, bottomImage, topImage, maskTemp, targetImageView))
    }

    public val allLottieViews: List<LottieAnimationView>
        /**
         * 获取所有 Lottie 视图
         *
         * @return Lottie 视图列表
         */
        get() {
            // Walks the whole view tree from this view each time the property is read.
            val lottieViews: ArrayList<LottieAnimationView> = ArrayList<LottieAnimationView>()
            collectLottieViews(this, lottieViews)
            return lottieViews
        }

    public val title: String
        /**
         * 返回组件应显示的标题。
         */
        get() = ""


    /**
     * Returns the list itself rather than a copy, so its content changes whenever onMeasure
     * rebuilds it.
     */
    public fun getPanelWidgetRegionList(): List<PanelWidgetRegion> {
        return panelWidgetRegionList
    }

    public fun getShortcutInfoList(): List<ShortcutRegion> {
        return shortcutInfoList
    }

    public fun clearPanelWidgetRegionList() {
        panelWidgetRegionList.clear()
    }

    public fun clearShortcutInfoList() {
        shortcutInfoList.clear()
    }

    public fun collectPanelWidgetRegions(parentWidth: Int, parentHeight: Int) {
        // Rebuilds the tap rectangles in container pixels from the layer tags.
        // custom_text_clock_1, countdown and battery layers get one rectangle per view, calendar
        // layers get one rectangle, and children tagged with a ram_size ViewInfo get their own.
        // Cell units convert by size / span cells: with 600 px and 30 cells, x 3 and width 6 cover
        // 60 to 180 px.
        clearPanelWidgetRegionList()
        for (child in childs) {
            val tag = child.getTag()
            if (tag is ClockFreeStyleLayerBean) {
                val bean: ClockFreeStyleLayerBean = tag
                val type: String? = bean.type
                val position: ViewPosition? = bean.position

                when (type) {
                    "custom_text_clock_1" -> {
                        val viewList: MutableList<ViewInfo?>? = bean.views
                        if (viewList != null) {
                            for (vi in viewList) {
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
                                    // Views without a size use their measured size and are skipped
                                    // until they are measured.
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
                        // A calendar layer is clickable only when the layer itself has a size.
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
                // Only children in childs that are tagged with a ram_size ViewInfo match here.
                val vi: ViewInfo = tag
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
        // Among the rectangles that contain the point, edges included, the smallest by area wins,
        // so a small element inside a larger one receives the tap.
        val matched: MutableList<PanelWidgetRegion> = ArrayList()
        for (r in panelWidgetRegionList) {
            if (clickX >= r.left && clickX <= r.right && clickY >= r.top && clickY <= r.bottom) {
                matched.add(r)
            }
        }
        if (matched.isEmpty()) return

        // 多个区域重叠时取面积最小的那个
        val top: PanelWidgetRegion =
            matched.minByOrNull { r: PanelWidgetRegion -> (r.right - r.left) * (r.bottom - r.top) } ?: return

        // Region types not listed here do nothing.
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
        // Registers the non-exported battery receiver and creates the apply observer, registering
        // it unless autoApplyThemeWidgetEvent is off. It also reconnects music when a play button
        // exists, since detaching unregistered it.
        super.onAttachedToWindow()
        try {
            ThemeColorUtils.registerReceiver(
                getContext(),
                batteryReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                null,
                null,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } catch (ignored: Throwable) {
        }

        val labelTag = AppConstants.labelTag
        val firstBg = CollectionOps.firstOrNull<Bitmap>(changeBgs)

        val observer = WidgetApplyCallback(this, 0)
        widgetApplyObserver = observer
        if (this.autoApplyThemeWidgetEvent) {
            WidgetApplyHub.instance.register(observer)
        }

        if (musicButton != null) {
            configMusic()
        }
    }

    override fun onDetachedFromWindow() {
        // Undoes onAttachedToWindow: the receivers, ticker, media listeners, apply observer and
        // weather receiver. Failures of most steps are ignored, so the remaining steps still run.
        super.onDetachedFromWindow()
        try {
            getContext().unregisterReceiver(batteryReceiver)
        } catch (ignored: Throwable) {
        }
        mShouldRunTicker = false
        removeCallbacks(mTicker)
        unregisterMusicListener()
        val observer = widgetApplyObserver
        if (observer != null) {
            try {
                WidgetApplyHub.instance.unregister(observer)
            } catch (ignored: Throwable) {
            }
        }
        widgetApplyObserver = null

        // 取消注册天气更新广播接收器
        if (isWeatherWidget2Registered) {
            // Only unregistered when parseWeatherWidget2 registered it; the flag is cleared so a
            // later parse registers it again.
            getContext().unregisterReceiver(weatherUpdateReceiver)
            isWeatherWidget2Registered = false
        }
    }

    /**
     * Pauses every Lottie view that has a composition and is currently animating, leaving the
     * others alone.
     */
    fun prepareLottieForBitmapRender() {
        // 遍历所有 Lottie 视图，对已加载动画的视图进行处理
        val animationViews = allLottieViews
        val totalLottieCount = animationViews.size
        animationViews.forEachIndexed { index, lottieView ->
            lottieView.composition?.takeIf {
                lottieView.isAnimating
            }?.let { composition ->
                lottieView.pauseAnimation()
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
        // Stores the color for later parses and recolors the collected text views on the UI
        // thread.
        Analytics.instance.tag(TAG)
        String.format("#%08x", desktopTextColor)
        adapterDesktopWallpaperViews.size
        MultiTargetDelegate.broadcastU()
        this.desktopTextColor = desktopTextColor
        post {
            adapterDesktopWallpaperViews.forEach { it.setTextColor(desktopTextColor) }
        }
    }

    /**
     * 设置配色方案并按当前类型刷新
     */
    open fun setColorGroup(colorGroup: ColorGroup?) {
        // Changing the scheme rebuilds the whole widget through updateType with the current type.
        this.colorGroup = colorGroup
        invalidate()
        updateType(widgetType)
    }

    fun setTotalStorage(totalStorage: Long) {
        this.totalStorage = totalStorage
    }

    fun setUsedStorage(usedStorage: Long) {
        this.usedStorage = usedStorage
    }

    /**
     * Takes effect at the next getColorByRole call, which happens during a rebuild.
     */
    open fun setWallpaperColor(wallpaperColor: Int?) {
        this.wallpaperColor = wallpaperColor
    }

    /**
     * updateType overwrites this from the config span, so a value set before updateType does not
     * survive it.
     */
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

    /**
     * Reads the type stored for this id, or an empty string if none, and rebuilds with it.
     */
    fun setAppWidget(widgetId: Int) {
        this.widgetId = widgetId
        val type = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
            .getString("pref_widget_type$widgetId", "")!!
        Analytics.instance.tag("测试")
        MultiTargetDelegate.broadcastU()
        updateType(type)
    }

    /**
     * Starts the ticker once on becoming visible and stops it on becoming invisible; the flag
     * keeps repeated calls from starting it twice.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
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

        // Each time the window becomes visible, a random bitmap from changeBgs is shown in the
        // bg_url view: as the background of a ShapeableImageView, and as the image otherwise.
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
        // Tries each settings action in turn. startActivity throws when nothing handles an action,
        // which moves on to the next, and the main settings screen is the last resort.
        val actionCandidates =
            arrayOf(
                Intent.ACTION_POWER_USAGE_SUMMARY, // 原生 Android 电池使用摘要
                Settings.ACTION_BATTERY_SAVER_SETTINGS, // 电池节省模式设置
                "android.settings.BATTERY_SETTINGS", // 兼容厂商私有电池设置
                "com.android.settings.action.BATTERY_SETTINGS", // 备用 ACTION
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
        // Same fallback scheme as openBatterySettings; the device info screen is the last resort.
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
        // Launches the first listed clock package that is installed, and logs when none is.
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
        // Opens the default calendar app through CATEGORY_APP_CALENDAR; on failure it falls back
        // to a launch by package name.
        try {
            val calIntent = Intent(Intent.ACTION_MAIN)
            calIntent.addCategory(Intent.CATEGORY_APP_CALENDAR)
            calIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(calIntent)
        } catch (e: Exception) {
            Log.e(TAG, "openCalendarApp: 打开日历应用失败", e)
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

    /**
     * Replaces the fallback config used when no type or config file is found.
     */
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

    /**
     * Sizes the container to the span's aspect ratio within the measured space, sizes each layer
     * and text, records shortcut and panel tap regions in that space, and then remeasures the
     * container exactly. verticalSpace holds the width and horizontalSpace the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shortcut regions are rebuilt on every measure pass.
        clearShortcutInfoList()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var verticalSpace = mWidgetContainer.measuredWidth
        var horizontalSpace = mWidgetContainer.measuredHeight

        // A 2 by 2 widget becomes a square of the shorter side, so 800 by 500 gives 500 by 500.
        val unit = if (verticalSpace > horizontalSpace) horizontalSpace else verticalSpace
        // 按组件跨度（span_x × span_y）调整容器的宽高比例
        if (mClockFreeStyleBean != null) {
            val wid = mClockFreeStyleBean!!
            if (wid.span_x == 2 && wid.span_y == 2) {
                verticalSpace = unit
                horizontalSpace = verticalSpace
            } else if (wid.span_x == 4 && wid.span_y == 2) {
                // For 4 by 2 and 2 by 1, the height is half the width. 800 by 500 has ratio 0.625,
                // so the height drops to 400; 800 by 300 keeps 300 and the width becomes 600.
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
                // This forces height/width to 1.5 within the measured space. When the ratio is
                // already at least 1.5, the height is lowered: 400x900 becomes 400x600. Otherwise
                // the width is lowered to height/1.5.
                if (horizontalSpace.toFloat() / verticalSpace >= 1.5) {
                    horizontalSpace = (verticalSpace * 1.5).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 1.5).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 1) {
                // 4 by 1 uses a quarter, so 800 by 300 becomes 800 by 200.
                if (horizontalSpace.toFloat() / verticalSpace >= 0.25) {
                    horizontalSpace = (verticalSpace * 0.25).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 0.25).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 3) {
                // This forces height/width to 0.75 by lowering the height (w*0.75) or the width
                // (h/0.75).
                if (horizontalSpace.toFloat() / verticalSpace >= 0.75) {
                    horizontalSpace = (verticalSpace * 0.75).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 0.75).toInt()
                }
            } else if (wid.span_x == 4 && wid.span_y == 6) {
                // 4 by 6 uses height/width 1.5, like 2 by 3.
                if (horizontalSpace.toFloat() / verticalSpace >= 1.5) {
                    horizontalSpace = (verticalSpace * 1.5).toInt()
                } else {
                    verticalSpace = (horizontalSpace / 1.5).toInt()
                }
            }
        }

        for (child in childs) {
            // A layer root uses its bean's position and a child its ViewInfo's position; both go
            // through applyChildMeasure.
            val layerBean =
                (child.getTag() as? ClockFreeStyleLayerBean)?.position ?:
                (child.getTag() as? ViewInfo)?.position
            if (child is TextView) {
                (child.getTag() as? ViewInfo)?.let {
                    if (it.gravity.length > 0) {
                        child.gravity = parseGravity(it.gravity)
                    }
                }
            }
            // Text views without any position are fitted from the height alone. They start at 20
            // sp per text_size unit and shrink by 2 px until the line height is within height /
            // spanYCell × text_size × 1.629; for example, 300 px, 30 cells and size 1.5 allow
            // about 24.4 px.
            if (layerBean == null && child is TextView) {
                val info = child.getTag() as ViewInfo
                val scaleDesity: Float = info.text_size

                val expectH = horizontalSpace / spanYCell * scaleDesity * 1.629

                // 以 20sp × text_size 为上限，逐步减小字号直至高度合适
                val max = 20.0f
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


            // Only LinearLayout layer roots, as built for weather_widget_2, get per-column sizing.
            // Texts fit a cap of height / 3 × 0.31, and icons get their configured cell size or a
            // square of height / 3 × 0.41.
            if (child is LinearLayout) {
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
                                    if (weatherWidget2ResFile != null) {
                                        setTextFont(
                                            child2,
                                            info2.text_font,
                                            weatherWidget2ResFile!!
                                        )
                                    }
                                }

                                if (info2.text_size > 0.0f) {
                                    // A 4 by 6 widget lowers the text cap to 30% of that value.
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
                                    // The icon size is in cells, scaled by 0.7 for 4 by 6 and then
                                    // by 1.31. 600 px over 30 cells with icon_width 3 gives (20 ×
                                    // 3) × 1.31 = 78 px.
                                    val numU = ((((verticalSpace / spanXCell) * int3) * mBigScale).toInt() * 1.31f).toInt()
                                    val numV = getRealYPX(horizontalSpace)
                                    val params = child2.layoutParams
                                    params.width = numU
                                    params.height = numV
                                    child2.layoutParams = params
                                } else {
                                    // Without an icon size, the icon becomes a square of height /
                                    // 3 × 0.41 px, or 123 px for a 900 px height.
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
        // Records the regions of shortcut views that have a chosen icon and a position, in the
        // adjusted space, with the icon name stored alongside each rectangle.
        for (i4 in childs) {
            (i4.tag as? ViewInfo)?.let { info4 ->
                if (!(info4.view_type == "ShortcutView" && info4.bg != null)) {
                    return@let
                }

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

        // Regions use the adjusted size that the container is given below, so taps line up with
        // what is drawn.
        collectPanelWidgetRegions(verticalSpace, horizontalSpace)

        // Measures the container exactly at the adjusted size, replacing its earlier measurement
        // from super.onMeasure.
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(verticalSpace, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(horizontalSpace, MeasureSpec.EXACTLY))
    }

    /**
     * 切换小部件类型，并重新解析对应的配置
     */
    fun updateType(widgetType: String?) {
        // Rebuilds everything for a type: reads the category, loads and parses the config, sets
        // the cell grid from the span, publishes the span if it changed, rebuilds the views and
        // schedules renders after layout. A config that fails to parse leaves the previous bean
        // and grid, and parseCfg rebuilds from those.
        this.widgetType = widgetType

        val sharedPref = context.getSharedPreferences(
            "widget_cfg_pref_name",
            Context.MODE_PRIVATE
        )
        val categoryKey = "pref_widget_category_$widgetId"
        val category = sharedPref.getString(categoryKey, "")!!

        val logger = Analytics.instance
        logger.tag("测试")
        Logger.log()
        this.widgetCategory = category
        logger.tag(TAG)
        Logger.log()
        val cfg = getLayerCfg(widgetType)

        runCatching {
            val bean = Gson().fromJson(
                cfg, object : TypeToken<ClockFreeStyleBean>() {}
            ).also {
                // 15 cells per span unit, so span 2 gives 30 and span 4 gives 60.
                spanXCell = it.span_x * 15f
                spanYCell = it.span_y * 15f
            }

            // 尺寸信息变更
            SpanInfo(spanX = bean.span_x, spanY = bean.span_y)
                .let {
                    // LiveData observers are notified only when the span differs from the current
                    // value.
                    if (_spanLiveData.value == it) {
                        logger.tag(TAG)
                        it.toString()
                        Logger.log()
                    } else {
                        logger.tag(TAG)
                        it.toString()
                        Logger.log()
                        _spanLiveData.value = it
                    }
                }

            mClockFreeStyleBean = bean
        }

        parseCfg()

        requestLayout()
        // Posted so that today's circle and the digit images are set after the layout pass has
        // measured the views.
        post { renders() }
    }

    /**
     * 等待所有 Lottie 动画加载完成
     * @param beSpuriousTimeout 超时时间, 单位毫秒
     * @return true: 加载完成, false: 超时或等待被中断
     */
    @JvmOverloads
    fun waitForLottieLoaded(beSpuriousTimeout: Long = 0): Boolean {
        // Blocks the calling thread until the pending count reaches zero or the timeout passes,
        // and returns true at once when nothing is pending. With the default timeout of 0 it
        // returns false immediately while loads are pending.
        if (pendingLottieCount <= 0) return true

        val latch = CountDownLatch(1)
        // Only one waiter is supported: a later call replaces the callback of an earlier one.
        // Lottie delivers task results on the main thread, so waiting on the main thread can only
        // end by timeout.
        lottieLoadCallback = { latch.countDown() }
        return try {
            latch.await(beSpuriousTimeout, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Log.e(TAG, "waitForLottieLoaded: 等待被中断")
            // Restores the interrupt flag so that callers further up can still see it.
            Thread.currentThread().interrupt()
            false
        }
    }
}
