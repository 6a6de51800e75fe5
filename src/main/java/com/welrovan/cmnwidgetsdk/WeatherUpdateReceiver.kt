/*
 * Handles only the weather-update action and ignores every other intent. A weather payload found
 * in the intent is cached on the view and then drawn. A missing payload, or one of the wrong type,
 * makes the view refresh itself instead.
 */
package com.welrovan.cmnwidgetsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import unnamed.WeatherData

class WeatherUpdateReceiver(private val view: ComposeWidgetView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("action_update_weather_data" == intent.action) {
            // Android 13 and later use the typed lookup, while older versions use a safe cast, so
            // a payload of the wrong type yields null.
            val weatherData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("weather_data", WeatherData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("weather_data") as? WeatherData
            }
            if (weatherData != null) {
                view.saveWeatherDataToCache(weatherData)
                view.updateWeatherWidget2WithData(weatherData)
            } else {
                view.refreshWeatherWidget2()
            }
        }
    }
}
