package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import unnamed.ErrorReporter
import unnamed.FreeStyleHolder
import unnamed.Holder
import unnamed.SimpleCalendar1Binding
import unnamed.SimpleCalendarLayoutListener
import unnamed.ViewBindingUtils
import unnamed.writeWidgetConfig

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView(context: Context) : FrameLayout(context) {

    /**
     * This is a plain field for Java callers. It keys the stored widget config and the
     * FreeStyleHolder.
     */
    @JvmField
    var widgetId: Int = 0
    private var mClockFreeStyleBean: ClockFreeStyleBean? = null
    /**
     * This must be initialised before any parse method runs. Otherwise childs.add throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childs: ArrayList<View>
    private var freeStyleWidgetView: FreeStyleHolder?= null
    private var simpleCalendar1Binding: SimpleCalendar1Binding? = null
    private var simpleCalendar1DayInfo: ViewInfo? = null
    private var simpleCalendar1Days: ArrayList<TextView>? = null

    private fun parseFreeStyleWidget(bean: ClockFreeStyleLayerBean) {
        // The previous free-style view is removed first, so the container holds at most one of
        // them.
        freeStyleWidgetView?.let { mWidgetContainer.removeView(it) }

        // This serialises the whole mClockFreeStyleBean under widgetId, not just this layer. A
        // null bean is written as Gson's "null".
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

    /**
     * A null deep link does nothing.
     */
    private fun parseCustomTextWidgetLambda(deepLink: String?, root: ComposeWidgetView, view: View) {
        if (deepLink != null) {
            root.launchShortcutApp(deepLink)
        }
    }


    private fun parseTextClockWidget(bean: ClockFreeStyleLayerBean, file: File) {
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_clock_text, this, false)

        fun reportMissingView(viewId: Int) {
            ErrorReporter.report("Missing required view with ID: " + itemLayout.resources.getResourceName(viewId))
        }

        // Every child view of the layout must be present; the first missing one is reported
        ViewBindingUtils.findChildViewById(itemLayout, 2131364382) as ImageView?
            ?: return reportMissingView(2131364382)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364383) as TextClock?
            ?: return reportMissingView(2131364383)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364384) as ImageView?
            ?: return reportMissingView(2131364384)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364385) as TextClock?
            ?: return reportMissingView(2131364385)

        // This line is reached only when all four child views exist. Otherwise nothing is added to
        // the container.
        val root = itemLayout as ConstraintLayout
        root.tag = bean
        childs.add(root)
        mWidgetContainer.addView(root)

        // Any failure while styling is swallowed, so the layout stays in the container with only
        // part of its styling applied.
        try {
            bean.views?.forEach { info ->
                val id = resources.getIdentifier(info.view_id, "id", context.packageName)
                // getIdentifier returns 0 for an unknown name, and such entries are skipped.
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
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_simple_calendar_1, this, false)

        fun reportMissingView(viewId: Int) {
            ErrorReporter.report("Missing required view with ID: " + itemLayout.resources.getResourceName(viewId))
        }

        // Every child view of the layout must be present; the first missing one is reported
        val sunLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364742) as TextView?
            ?: return reportMissingView(2131364742)
        val sunIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364746) as ImageView?
            ?: return reportMissingView(2131364746)
        val monLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364748) as TextView?
            ?: return reportMissingView(2131364748)
        val monIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364752) as ImageView?
            ?: return reportMissingView(2131364752)
        val tueLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364754) as TextView?
            ?: return reportMissingView(2131364754)
        val tueIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364758) as ImageView?
            ?: return reportMissingView(2131364758)
        val wedLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364760) as TextView?
            ?: return reportMissingView(2131364760)
        val wedIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364764) as ImageView?
            ?: return reportMissingView(2131364764)
        val thuLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364766) as TextView?
            ?: return reportMissingView(2131364766)
        val thuIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364770) as ImageView?
            ?: return reportMissingView(2131364770)
        val friLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364772) as TextView?
            ?: return reportMissingView(2131364772)
        val friIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364773) as ImageView?
            ?: return reportMissingView(2131364773)
        val satLabel = ViewBindingUtils.findChildViewById(itemLayout, 2131364774) as TextView?
            ?: return reportMissingView(2131364774)
        val satIndicator = ViewBindingUtils.findChildViewById(itemLayout, 2131364775) as ImageView?
            ?: return reportMissingView(2131364775)
        val sunDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364776) as TextView?
            ?: return reportMissingView(2131364776)
        val monDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364777) as TextView?
            ?: return reportMissingView(2131364777)
        val tueDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364778) as TextView?
            ?: return reportMissingView(2131364778)
        val wedDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364779) as TextView?
            ?: return reportMissingView(2131364779)
        val thuDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364780) as TextView?
            ?: return reportMissingView(2131364780)
        val friDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364781) as TextView?
            ?: return reportMissingView(2131364781)
        val satDate = ViewBindingUtils.findChildViewById(itemLayout, 2131364782) as TextView?
            ?: return reportMissingView(2131364782)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364783) as LinearLayout?
            ?: return reportMissingView(2131364783)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364784) as LinearLayout?
            ?: return reportMissingView(2131364784)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364785) as LinearLayout?
            ?: return reportMissingView(2131364785)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364786) as LinearLayout?
            ?: return reportMissingView(2131364786)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364787) as LinearLayout?
            ?: return reportMissingView(2131364787)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364788) as LinearLayout?
            ?: return reportMissingView(2131364788)
        ViewBindingUtils.findChildViewById(itemLayout, 2131364789) as LinearLayout?
            ?: return reportMissingView(2131364789)

        val root = itemLayout as ConstraintLayout
        val binding = SimpleCalendar1Binding(
            root,
            sunLabel, sunIndicator, monLabel, monIndicator, tueLabel,
            tueIndicator, wedLabel, wedIndicator, thuLabel, thuIndicator,
            friLabel, friIndicator, satLabel, satIndicator, sunDate,
            monDate, tueDate, wedDate, thuDate, friDate,
            satDate
        )

        // The layout was inflated with attachToRoot=false, so on a fresh inflate the parent is
        // null and the root is added to the container exactly once.
        if (root.parent == null) {
            root.tag = bean
            childs.add(root)
            mWidgetContainer.addView(root)
        }


        // The holder is shared with SimpleCalendarLayoutListener, so the listener reads the
        // dayInfo that the loop below stores in it.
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
                    // The scale is written into the bean's own ViewInfo, so parsing the same bean
                    // again compounds it: 20 becomes 16, then 12.8.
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
                // A view found inside root already has root as its parent, so addView is skipped
                // for it.
                if (it.parent == null) {
                    root.addView(it)
                }

                // Configure position if necessary
                if ((it.parent is ConstraintLayout) && (info.position != null)) {
                    info.position?.also { position ->
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.i = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.t = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.v = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.F = position.y
                        layoutParams.E = position.x
                        layoutParams.G = position.dim_ratio

                        // Only a width in (0, 1] is treated as a fraction of the parent. Zero,
                        // negative or larger values leave the inflated width unchanged.
                        if (position.width > 0 && position.width <= 1) {
                            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            layoutParams.R_2 = position.width
                        }
                        // The height follows the same (0, 1] fraction rule as the width.
                        if (position.height > 0 && position.height <= 1) {
                            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            layoutParams.S = position.height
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
        // Every weekday label gets the single "week_info" style. Without that entry the labels
        // keep their layout style.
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
                // Every date cell takes the "day_info" style. Without that entry the cells keep
                // their layout style.
                parseViewInfo(info, dateView, file)
                childs.add(dateView)
                dateView.tag = info
            }
        }
        // The listener runs on every global layout pass of root, and it is not removed here.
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

        // A failure while filling dates is only printed, which can leave some cells with stale
        // text or indicators.
        try {
            val now = Calendar.getInstance().timeInMillis
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this maps Sunday to cell 0 and
            // Saturday to cell 6. For example, Wednesday gives (4+6)%7=3.
            val selectedDayToday = (calendar[Calendar.DAY_OF_WEEK] + 6) % 7
            // Move back to the Sunday that starts the current week
            if (dayOfWeek > Calendar.SUNDAY) {
                // This steps back to Sunday in fixed 86,400,000 ms days. For example, Wednesday
                // (4) goes back 3 days. On Sunday the calendar keeps the current instant.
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
                // Each cell advances one fixed day, so the seven cells show Sunday through
                // Saturday of the current week.
                calendar.timeInMillis += 24 * 60 * 60 * 1000
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tokens are OR-ed together and unknown tokens add nothing. For example, "bottom|end" gives
     * BOTTOM|END, while an empty or unrecognised string falls back to CENTER.
     */
    private fun parseGravity(gravity: String): Int {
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

    /**
     * Only "bold" and "italic" are recognised. "bold italic" gives BOLD|ITALIC (3), and anything
     * else gives NORMAL.
     */
    private fun parseTextStyle(style: String): Int {
        var styleValue = Typeface.NORMAL
        val delimiters = arrayOf("|", " ")
        val styleString = style.lowercase().split(*delimiters).map { it.trim()}
        if (styleString.contains("bold")) styleValue = Typeface.BOLD
        if (styleString.contains("italic")) styleValue = styleValue or Typeface.ITALIC

        return styleValue
    }
}
