package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import java.io.File
import java.util.Calendar
import unnamed.AnalogClockWidgetBinding
import unnamed.BitmapColorUtils
import unnamed.CustomWidgetBinding
import unnamed.SwitchClickListener2
import unnamed.TodayCellInfo
import unnamed.q31
import unnamed.sj5
import unnamed.th0

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView : FrameLayout {


    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    val TAG = this.javaClass.simpleName


    private var mClockFreeStyleBean: ClockFreeStyleBean? = null

    private var isTransparentBg = false


    private val todayCellInfoList = ArrayList<TodayCellInfo>()


    private var batteryListView = ArrayList<View>()

    private val digitSlots: Set<String>

    private val adapterDesktopWallpaperViews: MutableList<TextView>

    private var musicButton: ImageView? = null
    private var songTv: TextView? = null
    private var singerTv: TextView? = null

    /** 电池 clip 视图, 由 parseBatteryWidget1 设置 */
    private var batteryClipView: ImageView? = null


    private var childs = ArrayList<View>()

    private fun openGooglePlayStore(s: String) {
        try {
            // setPackage limits the intent to the Play Store app. If it is missing, startActivity
            // throws and the failure is only logged.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$s"))
            intent.setPackage("com.android.vending")
            // Needed because the view's context may not be an Activity.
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
        val binding = q31.b(parent, 2131559316, this, false) as AnalogClockWidgetBinding

        val clockView1 = binding.clock1
        val clockView2 = binding.clock2


        // The binding is inflated with attachToRoot = false, so its root has no parent yet and is
        // added to the container here.
        if (binding.root.parent == null) {
            binding.root.tag = bean

            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)

        }
        // Any exception stops processing the remaining views of this layer without logging.
        try {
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
                // A role colour of 0 means no tint. Otherwise the drawable is replaced by a tinted
                // bitmap copy.
                if (roleById != 0) {
                    drawableAmb.colorFilter =
                        PorterDuffColorFilter(roleById, PorterDuff.Mode.SRC_IN)
                    val tintedImage: Bitmap =
                        BitmapColorUtils.tint(drawableAmb.toBitmap(), roleById)
                    drawableAmb = BitmapDrawable(
                        resources, tintedImage
                    )
                }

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
        val binding = q31.b(parent, 2131559317, this, false) as CustomWidgetBinding
        if (binding.root.parent == null) {
            binding.root.tag = bean
            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)
        }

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
                parseViewInfo(info, view, file)
                childs.add(view)
                view.tag = info


                (binding.root as ViewGroup).addView(view)

                // The layoutParams cast is valid only once the view sits in a ConstraintLayout,
                // which is why the parent is checked first.
                if (view.parent is ConstraintLayout && info.position != null) {
                    val position = info.position!!
                    val viewParam = view.layoutParams as ConstraintLayout.LayoutParams
                    viewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    viewParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    // position.x and position.y act as biases between the parent edges: 0 is
                    // start/top, 1 is end/bottom.
                    viewParam.verticalBias = position.y.toFloat()
                    viewParam.horizontalBias = position.x.toFloat()
                    viewParam.dimensionRatio = position.dim_ratio?.toString()

                    // Only a value in (0, 1] is read as a fraction of the parent. Other values
                    // leave the size from the layout params untouched.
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
                if (sj5.a0(false, info.view_id, "battery_clip")) {
                    // Throws ClassCastException if a view matching this id is not an ImageView.
                    val imageView = view as ImageView
                    batteryClipView = imageView
                    configBatteryView(imageView, info.view_id)

                } else if (sj5.a0(false, info.view_id, "battery_list_icon")) {
                    val imageView = view as ImageView
                    batteryListView.add(imageView)
                }
                //endregion


            }

            // This runs once per ViewInfo inside the loop, not once after all views are added.
            configBatteryList()
        }


    }




    // 解析所有配置
    private fun parseCfg() {

        // All per-layout state is cleared before the container is rebuilt, so views and cached
        // references from a previous configuration do not carry over.
        childs.clear()
        todayCellInfoList.clear()
        emptyBatteryElement()

        emptyMusicElement()

        adapterDesktopWallpaperViews.clear()

        mWidgetContainer.removeAllViews()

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
            // Scales the text size on the bean's own ViewInfo object, not on a copy. A size of 0
            // or less is left untouched.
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

        val today = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        // 当前月第一天的星期(Calendar 中 1=周日..7=周六)
        now.set(year, month, 1)
        val firstDayOfWeek = now.get(Calendar.DAY_OF_WEEK)
        val daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 第 0 行是星期标题, 后续行是日期
        val totalCells = (firstDayOfWeek - 1) + daysInMonth
        // Rows needed for the dates, rounded up to whole weeks. If the 1st falls on a Wednesday
        // (firstDayOfWeek = 4) in a 31-day month, totalCells = 3 + 31 = 34 and dateRows = (34 + 6)
        // / 7 = 5.
        val dateRows = (totalCells + 6) / 7

        val gridLayout = GridLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            columnCount = 7
            rowCount = dateRows + 1
            tag = bean
        }


        childs.add(gridLayout)
        mWidgetContainer.addView(gridLayout)

        val inflater = LayoutInflater.from(context)

        // 第 0 行 - 星期标题 (周日..周六)
        val weekDayLabels = arrayOf("S", "M", "T", "W", "T", "F", "S")
        for (col in 0 until 7) {
            val cell = createCalendarCell(inflater, viewInfoWeek, file, true)
            cell.text = weekDayLabels[col]
            // 显式分配 id
            cell.id = View.generateViewId()
            val params = GridLayout.LayoutParams(
                GridLayout.spec(0, 1f),
                GridLayout.spec(col, 1f)
            ).apply {
                // A size of 0 lets the 1f weight of each spec share the grid's space evenly
                // instead of sizing cells by their text.
                width = 0
                height = 0
            }
            gridLayout.addView(cell, params)
            childs.add(cell)
        }

        // 后续行 - 日期填充
        var day = 1
        // The date rows share a total weight of 4 against the header's 1, so the header always
        // takes 1/5 of the height. With 5 date rows each gets 0.8, and with 6 rows each gets about
        // 0.67.
        val weight = 4f / dateRows
        for (row in 1..dateRows) {
            for (col in 0 until 7) {
                val cellIndex = (row - 1) * 7 + col
                // Skips the blank cells before the 1st. With firstDayOfWeek = 4, columns 0..2 of
                // the first date row stay empty.
                if (cellIndex < firstDayOfWeek - 1) continue
                if (day > daysInMonth) break

                // year and month come from the same clock read as today, so in practice only the
                // day decides this.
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
                    // Only a non-empty text_bg_color registers the cell for later background
                    // handling.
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
        val binding = q31.b(parent, 2131559317, this, false) as CustomWidgetBinding
        if (binding.root.parent == null) {
            binding.root.tag = bean
            childs.add(binding.root)
            mWidgetContainer.addView(binding.root)
        }
        //region 预扫描 ShortcutView 的 viewInfo.bg, 取名称并转小写

        val shortcutViewInfos = bean.views?.filter {
            // Pre-scan of every ShortcutView's bg name, lowercased, used to build the pool of
            // icons available in the resource folder.
            it.view_type == "ShortcutView"
        } ?: emptyList()
        val allPngNames = ArrayList<String>()
        for (shortcutInfo in shortcutViewInfos) {
            val bgValue = shortcutInfo.bg
            val pngName = if (bgValue != null) {
                (th0.N0(bgValue.split(".")) as String?)?.lowercase()
            } else {
                null
            }
            if (pngName != null) {
                allPngNames.add(pngName)
            }
        }
        val resolvedIcons: List<String> = resolveShortcutIcons(file, allPngNames)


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
            // An existing view with this id is reused. A view is inflated from view_type only when
            // no id matches.
            if (info.view_type.isNotEmpty() && view == null) {
                view = inflaterItemView(info.view_type, parent, info.text)
            }

            if (view != null) {
                //region quote 组件文本固定两行并垂直居中
                if(view is TextView && bean.type == "quote_widget_1"){
                    view.setLines(2)
                    view.gravity = (Gravity.CENTER_VERTICAL)
                }
                //endregion
                parseViewInfo(info, view, file)

                //region 注册存放数字的 ImageView
                if (view is ImageView && digitSlots.contains(info.text)) {
                    registerDigitImageView(info, view)
                }
                //endregion


                //region 仅仅是图廊
                if (view is ImageView && bean.type == "gallery_widget_1") {

                    // Gallery images are looked up by view_id, not by bg.
                    val bgDrawable = getBgDrawable(info.view_id, file)

                    configGallery(view, bgDrawable, info.view_id)

                }
                //endregion


                //region #shortcut 图标
                if (view is ImageView && info.view_type == "ShortcutView") {
                    view.isClickable = (true)
                    view.isFocusable = (true)
                    view.scaleType = (ImageView.ScaleType.FIT_CENTER)

                    val originBg = info.bg
                    val originName = if (originBg != null) {
                        (th0.N0(originBg.split(".")) as String?)?.lowercase()
                    } else {
                        null
                    }

                    // If there is no match and the pool is empty, the original bg value is kept
                    // unchanged.
                    var relocatedPkgName: String? = originBg
                    // Icons from the resolved pool are handed out once each. A view whose own name
                    // is still in the pool takes it; otherwise it takes the first one left. With
                    // pool [phone, camera] and views named camera and then maps, camera gets
                    // "camera.png" and maps gets "phone.png".
                    if (originName != null && usedShortcutIcons.contains(originName)) {
                        // A. 候选池中有同名图标, 直接用
                        relocatedPkgName = originName + ".png"
                        usedShortcutIcons.remove(originName)
                    } else if (!usedShortcutIcons.isEmpty()) {
                        // B. 否则按顺序从候选池取一个补位
                        relocatedPkgName = usedShortcutIcons.removeAt(0) + ".png"
                    }

                    view.setOnClickListener(SwitchClickListener2(0, relocatedPkgName, this))

                    if (relocatedPkgName != null) {
                        view.setImageDrawable(getBgDrawable(relocatedPkgName, file))
                    }




                    // A background colour is applied only when no icon name is left to show.
                    if (relocatedPkgName == null || relocatedPkgName.isEmpty()) {
                        if (info.bg_color.isNotEmpty()) {
                            try {
                                view.setBackgroundColor(Color.parseColor(info.bg_color))
                            } catch (ex: Exception) {
                                Log.e(TAG, "ShortcutView: failed to parse bg_color", ex)
                            }
                        }
                    }

                    // Writes the chosen icon back into the bean's ViewInfo, so the tag and any
                    // later reader see the relocated name.
                    info.bg = relocatedPkgName
                    view.tag = (info)

                }
                //endregion


                //region 去抓播放控制按钮
                if (info.view_id == "music_play") {
                    // A view with this id that is not an ImageView throws here.
                    musicButton = (view as ImageView?)
                }

                if (info.view_id == "song_singer") {
                    songTv = (view as TextView?)
                }

                if (info.view_id == "song_title") {

                    singerTv = (view as TextView?)

                }
                //endregion


                childs.add(view)
                view.tag = info

                if (info.view_type == "ShortcutView") {
                    // Shortcut views get WRAP_CONTENT params before being added, replacing
                    // whatever the inflater set. Any size beyond that comes from position.width
                    // and position.height below.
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

                    // When gravity is given, position.x and position.y are ignored. They are used
                    // as biases only when gravity is empty.
                    if (info.gravity.isNotEmpty()) {
                        // Horizontal placement is checked in the order start/left, end/right,
                        // center. A gravity that mentions none of them keeps both parent
                        // constraints and the bias set in the XML or by default.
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
            configMusic()
        }
        //endregion

    }

}
