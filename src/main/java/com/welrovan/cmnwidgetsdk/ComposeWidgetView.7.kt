package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AnalogClock
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.weather.widget.CustomInspectLiuDigitalClock
import com.weather.widget.WidgetWeatherActivity
import java.io.File
import java.lang.reflect.Field
import java.util.Calendar
import unnamed.Analytics
import unnamed.BitmapSaver
import unnamed.ClockDigitImage
import unnamed.ColorGroup
import unnamed.ColorPalettes
import unnamed.ColorUtils
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.MultiTargetDelegate
import unnamed.PrefKeyBuilder
import unnamed.WeatherData
import unnamed.WeatherItemViews
import unnamed.ac3

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView(context: Context) : FrameLayout(context) {

    @JvmField
    val TAG: String
    @JvmField
    var widgetId: Int = 0

    private lateinit var childs: ArrayList<View>
    private val clockDigitImageMap: MutableMap<String, ClockDigitImage>
    private var mediaController: MediaController? = null
    // 缓存动画队列
    private val lottiePlayQueue: ArrayList<LottieAnimationView>
    private var activeSessionsChangedListener: Any? = null
    private var colorGroup: ColorGroup? = null
    //缓存桌面和壁纸的所有文字控件
    private val adapterDesktopWallpaperViews: List<TextView>
    private var weatherWidget2Container: LinearLayout? = null
    private var weatherWidget2TimeInfo: ViewInfo? = null
    private var weatherWidget2TempInfo: ViewInfo? = null
    private var weatherWidget2IconInfo: ViewInfo? = null
    private var weatherWidget2ResFile: File? = null
    private val weatherWidget2Views: ArrayList<WeatherItemViews> = ArrayList()
    private var isWeatherWidget2Registered = false

    /**
     * On each update broadcast, cached data is preferred. A full rebuild from the saved weather
     * happens only when the cache is empty.
     */
    private val weatherUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val cachedData = getSavedWeatherDataFromCache()
            if (cachedData != null) {
                updateWeatherWidget2WithData(cachedData)
            } else {
                refreshWeatherWidget2()
            }
        }
    }


    private fun parseWeatherWidget(
        bean: ClockFreeStyleLayerBean,
        basePath: File
    ) {
        val inflater = LayoutInflater.from(context)
        val widget = CustomInspectLiuDigitalClock(context)
        widget.tag = bean
        childs.add(widget)
        mWidgetContainer.addView(widget)
        bean.views?.forEach { bean: ViewInfo ->
            val typeView_id = if (bean.view_id.isNotEmpty()) {
                // getIdentifier returns 0 when no id with that name exists, so the view ends up
                // with id 0.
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
                // Position is applied only when the view's parent lays it out as a
                // ConstraintLayout. Otherwise the layout params stay as addView left them.
                if (view.parent is ConstraintLayout && position != null) {
                    (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Pinning all four sides to the parent makes the biases act as fractional
                        // positions. A bias of 0 is the start or top, 0.5 is centred and 1 is the
                        // end or bottom.
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        //设置位置大小
                        verticalBias = position.y
                        horizontalBias = position.x
                        dimensionRatio = position.dim_ratio
                        // A width in (0, 1] is a fraction of the parent. Setting width = 0
                        // (MATCH_CONSTRAINT) is what lets the percent take effect; for example,
                        // 0.5 gives half the parent width. Values outside that range leave the
                        // width as it is.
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
        // Runs after every child has been added, so initViews can see all of them.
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

        // Only these three view_ids are used, and a later entry with the same id replaces an
        // earlier one.
        bean.views?.forEach { info ->
            when (info.view_id) {
                "time_info" -> weatherWidget2TimeInfo = info
                "temp_info" -> weatherWidget2TempInfo = info
                "icon_info" -> weatherWidget2IconInfo = info
            }
        }

        // Registers at most once per instance, so parsing again does not deliver each broadcast
        // twice. API 33 and above require an explicit exported flag for runtime-registered
        // receivers.
        if (!isWeatherWidget2Registered) {
            val filter = IntentFilter("action_update_weather_data")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(weatherUpdateReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(weatherUpdateReceiver, filter)
            }
            isWeatherWidget2Registered = true
        }

        // Shows cached data right away, and rebuilds from the saved weather only when there is no
        // cache.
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
        // Does nothing until parseWeatherWidget2 has set the container and all three infos.
        val container = weatherWidget2Container ?: return
        val timeInfo = weatherWidget2TimeInfo ?: return
        val tempInfo = weatherWidget2TempInfo ?: return
        val iconInfo = weatherWidget2IconInfo ?: return

        val hj = WidgetWeatherActivity.getWeatherResult(WidgetWeatherActivity.getSavedWeather(context), null)

        // 3. 数据准备与清理
        val forecastList = hj?.forecasts ?: emptyList()
        // Caps the display at 5 columns: 7 forecasts show 5, and 3 show 3.
        val totalCols = minOf(forecastList.size, 5)

        // Clears old cells and the cached views so a rebuild does not add duplicates.
        container.removeAllViews()
        weatherWidget2Views.clear()

        // With no forecasts, a placeholder is shown, and tapping it opens the weather settings.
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
        // Defaults to "C" when there is no result or no unit.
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
                // Never null here: parseWeatherWidget2 assigns weatherWidget2ResFile before it
                // sets the container that guards the top of this method.
                parseViewInfo(timeInfo, tvTime, weatherWidget2ResFile!!)
                val dayName = if (i == 0) {
                    "Today"
                } else {
                    Calendar.getInstance().apply { timeInMillis = 0L }.let { cal ->
                        WeatherData.dayNames[cal.get(Calendar.DAY_OF_WEEK)] ?: "Unknown"
                    }
                }
                tvTime.text = dayName
                tvTime.gravity = android.view.Gravity.CENTER
                // Width 0 with weight 1 gives every cell an equal share of the row; with 5 columns
                // each gets a fifth.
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
                        // Low and high go through toCelsius only when unit is "C". Any other unit
                        // prints the stored values with °F. For example, low 12 and high 20 in "C"
                        // show as "12-20°C".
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

    /**
     * Does nothing unless canListenMediaSessions. The listener is created once and reused, and
     * removing it before adding keeps repeated calls from stacking callbacks.
     */
    private fun registerActiveSessionsChangedListener(mediaSessionManager: MediaSessionManager) {
        if (DensityUtils.canListenMediaSessions) {
            if (activeSessionsChangedListener == null) {
                activeSessionsChangedListener =
                    MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
                        registerActiveSessionsChangedListenerCallback(this, controllers)
                    }
            }

            // The cast always succeeds because this field is only ever assigned this listener
            // type.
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
        val iRoleColor = ColorUtils.getRoleColor(colorGroup, bean.role_color, 0)
        // A non-empty role_color picks the palette from the group's role color; otherwise
        // clock_color is used.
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
        MultiTargetDelegate.broadcast()
        // Refreshes the digits right away so the new view shows the current time without waiting
        // for the next update.
        updateClockDigits()
    }

    // 优先选用压缩包中已有且已安装的社交图标，再用系统图标补足，最多 4 个
    private fun resolveShortcutIcons(file: File, list: List<String>): List<String> {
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
        result.addAll(installedSocial)
        result.addAll(installedSystem.take(4 - result.size))
        val remaining = 4 - result.size
        if (remaining > 0) {
            result.addAll(socialInZip.filter { !installedSocial.contains(it) }.take(remaining))
        }
        return result.take(4)
    }

    private fun saveGalleryImg(bitmap: Bitmap, filename: String) {
        val cacheDir =
            File(context.externalCacheDir, "compose_widget_cache")
        // Each widget gets its own subdirectory, keyed by widgetId. mkdirs does nothing if the
        // directory already exists.
        val destDir = File(cacheDir, PrefKeyBuilder.build(widgetId, "widget_"))
        destDir.mkdirs()
        val path = File(destDir, filename).absolutePath
        BitmapSaver.save(bitmap, path)
    }

    private fun setAnalogClockMinute(
        analogClock: AnalogClock, drawable: Drawable?
    ) {
        // When canSetClockIcons is set, the public setter is used and only a BitmapDrawable is
        // applied; any other drawable, including null, leaves the hand unchanged. Otherwise the
        // private field is written by reflection, and a failure is only printed.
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

        // With the public setter, a null drawable falls back to a fixed resource dial instead of
        // clearing the dial.
        if (DensityUtils.canSetClockIcons) {
            if (drawable == null) {
                analogClock.setDial(
                    Icon.createWithResource(context, 2131234354)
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
        if (DensityUtils.canSetClockIcons) {
            // With the public setter, null removes the second hand.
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

    /**
     * The data is serialised with Gson under "last_weather_data_2". apply() writes asynchronously,
     * and failures are logged, not thrown.
     */
    internal fun saveWeatherDataToCache(hj: WeatherData) {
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

    companion object {
        fun configureGalleryItem(
            view: ComposeWidgetView,
            imageView: ImageView,
            bitmap: Bitmap,
            filename: String,
            clickTarget: View
        ) {
            configGalleryLambda0(view, imageView, bitmap, filename, clickTarget)
        }

        fun onLottieLoadSuccess(view: ComposeWidgetView, background: String, lottie: LottieAnimationView, composition: ac3) {
            loadLottieFromAssetsWithCallbackLambda(view, background, lottie, composition)
        }

        fun onLottieLoadFailed(view: ComposeWidgetView, lottie: LottieAnimationView, info: ViewInfo, throwable: Throwable) {
            parseViewInfoLottieFailed(view, lottie, info, throwable)
        }

        /**
         * The add is done under the queue's lock, so any other access to lottiePlayQueue should
         * hold the same lock.
         */
        private fun parseViewInfoLottieLoaded(view: ComposeWidgetView, lottie: LottieAnimationView, composition: ac3) {
            lottie.setComposition(composition)
            synchronized(view.lottiePlayQueue) {
                view.lottiePlayQueue.add(lottie)
            }
            view.notifyLottieLoaded()
        }

        /**
         * Retries the load from assets using info.bg.
         */
        private fun parseViewInfoLottieFailed(view: ComposeWidgetView, lottie: LottieAnimationView, info: ViewInfo, throwable: Throwable) {
            Logger.log("parseViewInfo: LottieView 从文件加载失败: ", throwable.message, view.TAG)
            view.loadLottieFromAssetsWithCallback(lottie, info.bg)
        }

        /**
         * Only the first active controller is used. A null or empty list leaves the current
         * controller unchanged.
         */
        private fun registerActiveSessionsChangedListenerCallback(view: ComposeWidgetView, controllers: List<MediaController>?) {
            controllers?.let {
                it.firstOrNull()?.let { controller ->
                    view.updateMediaController(controller)
                }
            }
        }

        /**
         * Applies one color to every cached desktop and wallpaper text view.
         */
        private fun setAdapterWallpaperColorItems(view: ComposeWidgetView, color: Int) {
            view.adapterDesktopWallpaperViews.forEach { textView ->
                textView.setTextColor(color)
            }
        }

    }
}
