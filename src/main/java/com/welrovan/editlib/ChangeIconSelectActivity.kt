package com.welrovan.editlib

import android.app.Activity

/** The screen that picks an app's new icon from a grid of icons (MultiActionCallback kind 1). */
class ChangeIconSelectActivity : Activity() {
    @JvmField val gridItems = ArrayList<Any?>()
}
