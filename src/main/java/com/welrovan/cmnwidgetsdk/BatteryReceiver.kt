/*
 * Receives battery broadcasts and writes the reported level into the widget view's optional text
 * and clip indicators. It then always asks the view to rebuild its battery list.
 */
package com.welrovan.cmnwidgetsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.os.BatteryManager
import unnamed.BatteryTextBinder

class BatteryReceiver(private val view: ComposeWidgetView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing level extra defaults to 100. The clip gets the level times 100, so a level of
        // 57 becomes 5700.
        intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100).let {
            view.batteryTextView?.let { textView -> BatteryTextBinder.bindValue(it, "%", textView) }
            if (view.batteryClipView?.drawable is ClipDrawable) {
                // ClipDrawable levels run from 0 to 10000
                (view.batteryClipView?.drawable as ClipDrawable).level = it * 100
            }
        }
        // Runs even when both indicator views are null.
        view.configBatteryList()
    }
}
