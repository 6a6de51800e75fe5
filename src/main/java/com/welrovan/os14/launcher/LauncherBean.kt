/*
 * Pairs a title and package names with a mutable shortcut list.
 */
package com.welrovan.os14.launcher

import androidx.annotation.Keep

@Keep
data class LauncherBean(
    val title: String,
    val pkgs: ArrayList<String>
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val apps: java.util.ArrayList<ShortcutInfo> = arrayListOf()

    override fun toString(): String = "$title $pkgs"
}
