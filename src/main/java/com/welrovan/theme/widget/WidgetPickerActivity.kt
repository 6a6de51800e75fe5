/*
 * Shows the widget store as a scrolling vertical list of text rows built from the view model's
 * uiState. Each emission clears the list and rebuilds it: a loaded state adds one row per item, a
 * failed state adds one message, and any other state leaves the list empty. Tapping a row starts
 * WidgetPreviewActivity with the widget's type and name as extras.
 */
package com.welrovan.theme.widget

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.welrovan.os14.launcher.R
import com.welrovan.theme.widget.model.WidgetEntry
import com.welrovan.theme.widget.preview.WidgetPreviewActivity

import kotlinx.coroutines.launch

import unnamed.WidgetPickerViewModel
import unnamed.WidgetsFailed
import unnamed.WidgetsLoaded

/**
 * The widget store: a row for each widget its list offers, with the widget's name and size; a tap
 * previews the widget, and the preview puts it on the home screen.
 */
class WidgetPickerActivity : AppCompatActivity() {
    lateinit var viewModel: WidgetPickerViewModel
    lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WidgetPickerViewModel::class.java)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. The view
        // model comes from ViewModelProvider and outlives rotation.
        lifecycleScope.launch { viewModel.uiState.collect { show(it) } }
    }

    private fun show(state: Any?) {
        list.removeAllViews()
        when (state) {
            is WidgetsLoaded -> state.items.forEach { list.addView(row(it.entry)) }
            is WidgetsFailed -> list.addView(TextView(this).apply { setText(R.string.widget_store_failed) })
        }
    }

    private fun row(entry: WidgetEntry) = TextView(this).apply {
        // For example, a label "Clock" with span 4 by 2 reads "Clock  4×2". The padding is in
        // pixels, not dp.
        text = "${entry.label}  ${entry.spanX}×${entry.spanY}"
        setPadding(32, 24, 32, 24)
        setOnClickListener {
            // These extra keys match the ones WidgetPreviewActivity reads.
            startActivity(Intent(this@WidgetPickerActivity, WidgetPreviewActivity::class.java)
                .putExtra("widget_type", entry.widgetType)
                .putExtra("widget_name", entry.widgetName))
        }
    }
}
