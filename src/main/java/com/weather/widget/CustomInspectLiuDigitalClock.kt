package com.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import unnamed.WeatherData

/**
 * The weather layer of a compose widget: a layout whose views come from the widget's config (or a
 * layout file, whose views are tagged with their ids). [initViews] fills the views whose view_id
 * names a weather value from the saved weather (an id with "icon" gets today's weather icon, one
 * with "temp" today's low and high) and makes a tap open the weather screen.
 */
open class CustomInspectLiuDigitalClock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Stops the layer's updates each second; the weather layer has none. */
    open fun removeSecondUpdate() {}

    /** Whether the widget may recolour the layer's texts. */
    open fun isSupportChangeTextColor() = true

    /** The day changed: the layer shows the new day's weather. */
    open fun onDateChange() = initViews()

    fun initViews() {
        setOnClickListener { WidgetWeatherActivity.launch(context) }
        val result = WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPrefs(context), null)
        val today = result?.forecasts?.firstOrNull() ?: return
        val celsius = (result.tempUnit ?: "C") == "C"
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val id = (child.tag as? ViewInfo)?.view_id ?: child.tag as? String ?: continue
            when {
                child is ImageView && id.contains("icon") -> {
                    val icons = WeatherData.getIconResIds()
                    val index = (today.iconCode?.toIntOrNull() ?: 0).coerceIn(0, icons.size - 1)
                    child.setImageResource(icons[index])
                }
                child is TextView && id.contains("temp") -> {
                    val low = if (celsius) WidgetWeatherActivity.toCelsius(today.lowTemp) else today.lowTemp
                    val high = if (celsius) WidgetWeatherActivity.toCelsius(today.highTemp) else today.highTemp
                    child.text = "$low-$high${if (celsius) "°C" else "°F"}"
                }
            }
        }
    }
}
