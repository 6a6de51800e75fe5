package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView
import com.weather.widget.WidgetWeatherActivity
import java.io.File
import java.util.Calendar
import unnamed.ClockDigitImage
import unnamed.ColorPalettes
import unnamed.DebugLog
import unnamed.MediaMetadataCallback
import unnamed.SdkChecks
import unnamed.TraceHelper
import unnamed.WeatherData
import unnamed.WeatherItemViews

/**
 * A view that renders a composed widget: its layout, Lottie animations, date/time display,
 * music controls and weather data.
 */
@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView : FrameLayout {

    val TAG = javaClass.name

    private var batteryTextView: TextView? = null
    private var quoteTexts: List<String>? = null

    private val lottiePlayQueue = ArrayList<LottieAnimationView>()
    private val LOTTIE_DELAY_MS: Long

    private var clockTextViewMap: MutableMap<String, TextView> = HashMap()
    private val clockDigitImageMap: MutableMap<String, ClockDigitImage> = HashMap()

    // Weather widget 2 UI
    private var weatherWidget2Container: LinearLayout? = null
    private var weatherWidget2TimeInfo: ViewInfo? = null
    private var weatherWidget2TempInfo: ViewInfo? = null
    private var weatherWidget2IconInfo: ViewInfo? = null
    private var weatherWidget2ResFile: File? = null

    private val weatherWidget2Views = mutableListOf<WeatherItemViews>()

    private val BUILT_IN_FONTS = setOf<String>()

    // --- Music
    private var musicButton: ImageView? = null
    private var singerTv: TextView? = null
    private var songTv: TextView? = null
    private var mediaController: MediaController? = null
    private var mediaMetadataCallback: Any? = null // lưu instance MediaController.Callback (để unregister)
    private var activeSessionsChangedListener: Any? = null // lưu instance OnActiveSessionsChangedListener (để unregister)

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
        // The svg view receives the drawable whenever it is passed, in addition to whichever of
        // siv, iv or tv is handled below.
        svg?.setImageDrawable(selectedDrawable)
        // Only one of siv, iv and tv is updated, in that order of priority. tv is used only when
        // both siv and iv are null.
        if (siv != null) {
            siv.apply {
                val currentDrawable = background
                // When the background is already a stateful StateListDrawable, it is rebuilt so
                // the new drawable shows only while the view is selected. The empty state set
                // matches every other state and maps to null, so nothing is drawn when unselected.
                // addState entries are matched in the order they were added, and toMap keeps the
                // array's order, so the selected entry must stay first.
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
                // Same rebuild as for the background, applied to the image drawable. A selected
                // view shows the new drawable; any other state shows none.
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
                // Same selected-only rebuild as above, applied to the TextView background.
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
        // runCatching turns a missing or unreadable font file into null instead of throwing.
        val newFont = if (BUILT_IN_FONTS.contains(fontFileName)) {
            kotlin.runCatching {
                Typeface.createFromAsset(context.assets, "fonts/$fontFileName")
            }.getOrNull()
        } else {
            kotlin.runCatching {
                Typeface.createFromFile(File(rootDir, fontFileName))
            }.getOrNull()
        }

        // Only a result identical to Typeface.DEFAULT is skipped; any other result is applied to
        // the view.
        val isFont = newFont != Typeface.DEFAULT
        if (isFont) {
            tvFont.typeface = newFont

            // Lumanosimo needs extra horizontal padding instead of the font padding
            if (fontFileName.contains("Lumanosimo", ignoreCase = true)) {
                tvFont.includeFontPadding = false
                // Padding is 10% of the text size in pixels, with a minimum of 2. A 48px text gets
                // 4px on each side; 12px gives 1, which is raised to 2.
                val padding = (tvFont.textSize * 0.1f).toInt().coerceAtLeast(2)
                tvFont.setPaddingRelative(padding, 0, padding, 0)
            }
        }
    }

    /**
     * Converts and sets text attributes for a [TextView] based on widget context.
     */
    private fun setTextViewText(s: String, view: TextView) {
        when (s) {
            "battery_level" -> {
                view.text = "${getBatteryLevel()}%"
                // Only the most recent battery view is kept; a later "battery_level" view replaces
                // it.
                batteryTextView = view
            }

            "H1",
            "H2",
            "m1",
            "m2",
                -> {
                clockTextViewMap[s] = view
                // Registering any digit view refreshes every digit view registered so far, so a
                // new slot shows the current time immediately.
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
                val now = Calendar.getInstance()
                // WEEK_OF_YEAR depends on the default locale's first day of week and minimal days
                // in the first week.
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
                // The count includes today. With 365 days, day 365 gives 1 and day 1 gives 365.
                val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Gregorian rule: years divisible by 4 are leap years, except those divisible by
                // 100 and not by 400.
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
                val currentDate = Calendar.getInstance()
                val month =
                    DateFormat.format("MMM", currentDate).toString() // Hiển thị tháng (Oct)
                val day = currentDate.get(Calendar.DATE).toString() // Lấy ngày hiện tại (31)
                val dayName =
                    DateFormat.format("EEE", currentDate).toString() // Hiển thị tên ngày (Sun)
                val suffix =
                    getDaySuffix(currentDate.get(Calendar.DATE)) // Lấy hậu tố cho ngày (st, nd, rd, th)

                // The result has two spaces before the day name, e.g. "Oct 31st,  Sun". Month and
                // day names follow the default locale.
                val formattedDate = "$month $day$suffix,  $dayName"
                view.text = formattedDate
            }

            else -> {
                // Any ";;" makes the whole string a quote list. A trailing or doubled separator
                // yields empty entries, and random() may pick one of them.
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
        // Existing children are removed so that repeated calls do not stack placeholder views.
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
                // The first attempt keeps the intent inside this package. If it fails, it is
                // retried with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to start
                // an activity. A second failure is ignored.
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
        // Each queued view is posted with a delay of index × LOTTIE_DELAY_MS, so the third view
        // (index 2) starts at twice the delay. The queue is cleared after posting, but the posted
        // runnables still hold their views.
        synchronized(lottiePlayQueue) {
            if (lottiePlayQueue.isNotEmpty()) {
                lottiePlayQueue.forEachIndexed { index, lottieView ->
                    lottieView.postDelayed({
                        // A view detached before its delay elapses is skipped.
                        if (lottieView.isAttachedToWindow) {
                            lottieView.g()
                        } }, index * LOTTIE_DELAY_MS)
                }
                lottiePlayQueue.clear()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun unregisterActiveSessionsChangedListener(manager: MediaSessionManager) {
        // The field is typed Any and is cast to the listener type only behind the Lollipop check.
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
        if (!SdkChecks.atLeastLollipop) return
        // The callback is removed from the current controller before that controller is dropped.
        // The callback instance itself is kept and reused by updateMediaController.
        mediaMetadataCallback?.let { cb -> mediaController?.unregisterCallback(cb as MediaController.Callback) }
        mediaController = null

        val msm = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
        msm?.let { manager ->
            try {
                // Failures while removing the listener are swallowed so teardown always completes.
                unregisterActiveSessionsChangedListener(manager)
            } catch (ignored: Throwable) {}
        }
    }

    /**
     * Updates the text for each digit image view specifically.
     */
    fun updateClockDigits() {
        val now = Calendar.getInstance()
        val hour24 = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        // Zero-padding guarantees two characters. At 9:05, H1="0", H2="9", m1="0", m2="5".
        val hourStr = String.format("%02d", hour24)
        val minuteStr = String.format("%02d", minute)
        clockTextViewMap["H1"]?.text = hourStr[0].toString()
        clockTextViewMap["H2"]?.text = hourStr[1].toString()
        clockTextViewMap["m1"]?.text = minuteStr[0].toString()
        clockTextViewMap["m2"]?.text = minuteStr[1].toString()

        DebugLog.instance.tag(TAG)
        TraceHelper.trace()

        if (clockDigitImageMap.isNotEmpty()) {
            for ((key, item) in clockDigitImageMap) {
                // digitIndex comes from digitForSlot for this slot key; the resource name becomes
                // "<drawablePrefix>_<digitIndex>".
                val digitIndex = digitForSlot(key, hourStr, minuteStr)
                val palette = ColorPalettes.find(item.colorKey)
                // Without a palette the name is empty, getIdentifier returns 0, and the image is
                // left unchanged.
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
        if (!SdkChecks.atLeastLollipop) return
        // A controller with no playback state is ignored, and the previous controller keeps its
        // callback.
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
        val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
        val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
        singerTv?.text = artist
        songTv?.text = title
        // Cập nhật trạng thái phát nhạc
        when (state.state) {
            // Only STATE_PLAYING selects the button; paused, buffering and every other state
            // deselect it.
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
        val widgetContainer = weatherWidget2Container ?: return
        val timeInfo = weatherWidget2TimeInfo ?: return
        val tempInfo = weatherWidget2TempInfo ?: return
        val iconInfo = weatherWidget2IconInfo ?: return

        // Show at most five days of forecast
        val forecasts = weatherData.dailyForecasts
        // At most five days are shown, however many forecasts are supplied.
        val daysToShow = forecasts.size.coerceAtMost(5)
        // Clear existing views
        widgetContainer.removeAllViews()
        // The view list is cleared together with the container so it describes only the current
        // children.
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
        // The unit defaults to "C" when none is stored.
        val unit = sp.getString("unit", "C") // "C" hoặc "F"

        // --- 1. Row 1: Time (Thời gian) ---
        rowLayout1 = LinearLayout(context).apply {
            // Each of the three rows has height 0 and weight 1, so they split the container height
            // equally.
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

        // Each cell has width 0 and weight 1, so the days split the row width equally.
        for (i in 0 until daysToShow) {
            val dayData = forecasts[i]

            // --- A. Inflate Time View (TextView Thời gian) ---
            val timeView = inflaterItemView(timeInfo.view_type, inflater, timeInfo.text)
            val tvTime = if (timeView is TextView) timeView else null
            // continue skips the rest of this day. A day is added to weatherWidget2Views only when
            // its time, icon and temperature views were all built.
            if (tvTime == null) continue
            val resFile = weatherWidget2ResFile ?: continue
            tvTime.let { tv ->
                parseViewInfo(timeInfo, tv, resFile)
                // The first column is always labelled "Today".
                tv.text = if (i == 0) {
                    "Today"
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = 0L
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
                // The stored temperatures are converted only when the unit is "C"; otherwise they
                // are shown as stored. The text reads like "12-20°C".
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

        // The rows are attached only after every column is built, in the order time, icon,
        // temperature.
        widgetContainer.addView(rowLayout1)
        widgetContainer.addView(rowLayout2)
        widgetContainer.addView(rowLayout3)
    }
}
