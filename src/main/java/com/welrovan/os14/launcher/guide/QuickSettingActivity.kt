/*
 * Hosts a theme picker screen: onCreate adds a ThemeSelectFragment, and a click on the
 * theme_select_goto view reads that fragment's current selection and posts an apply task to the
 * PreferenceStore handler. On the OS14 build the chosen theme's package and file names are first
 * saved to SettingData and a progress view is shown; otherwise only a wallpaper task is posted.
 * The companion helpers restart the screen after a theme is applied, either by running a
 * ReleaseInitAppDesktopSession or by recreating the activity, and both first wait for desktop
 * initialisation in restartAfterThemeApplied. The activity also serves as an ActivityContext that
 * supplies only a device profile.
 */
package com.welrovan.os14.launcher.guide

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.welrovan.os14.launcher.ActivityContext
import com.welrovan.os14.launcher.DeviceProfile
import com.welrovan.os14.launcher.DragController
import com.welrovan.os14.launcher.DragLayer
import com.welrovan.os14.launcher.LauncherAppState
import com.welrovan.os14.launcher.LauncherProvider
import com.welrovan.os14.launcher.R
import com.welrovan.os14.launcher.Utilities
import com.welrovan.os14.launcher.Workspace
import com.welrovan.os14.launcher.setting.data.SettingData
import com.welrovan.os14.slidingmenu.lib.SlidingMenu
import com.liblauncher.ToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.DensityUtils
import unnamed.MultiTargetDelegate
import unnamed.PreferenceStore
import unnamed.ReleaseInitAppDesktopSession

class QuickSettingActivity : ToolbarActivity(), View.OnClickListener, ActivityContext {

    companion object {
        const val NONE = 0

        @JvmStatic
        fun restartAfterThemeAppliedWithLauncherReset(activity: QuickSettingActivity) {
            activity.restartAfterThemeApplied(
                ReleaseInitAppDesktopSession(5, activity)
            )
        }

        @JvmStatic
        fun restartAfterThemeAppliedWithRecreate(activity: QuickSettingActivity) {
            activity.restartAfterThemeApplied {
                activity.recreate()
            }
        }
    }

    private lateinit var progress: View

    private lateinit var rootView: FrameLayout
    private lateinit var themeSelectFragment: ThemeSelectFragment

    /**
     * Set by the first accepted theme_select_goto click, so every later tap on this instance is
     * ignored.
     */
    private var isApplyingTheme = false

    override fun getLayoutInflater(): LayoutInflater {
        return super.getLayoutInflater()
    }

    /**
     * Taken from the LauncherAppState singleton's dynamic grid rather than worked out from this
     * window.
     */
    override fun getDeviceProfile(): DeviceProfile {
        return LauncherAppState.getInstance(this).dynamicGrid.deviceProfile
    }

    /**
     * This screen has no sliding menu, drag layer, workspace or drag controller, so these getters
     * return null and callers going through ActivityContext must handle that.
     */
    override fun getSlidingMenu(): SlidingMenu? {
        return null
    }

    override fun getDragLayer(): DragLayer? {
        return null
    }

    override fun getWorkspace(): Workspace? {
        return null
    }

    override fun getDragController(): DragController? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_quick_setting)

        rootView = findViewById(R.id.root)
        window.decorView.setBackgroundColor(0xFFEBF1FD.toInt())
        rootView.setBackgroundColor(Color.TRANSPARENT)

        progress = rootView.findViewById(R.id.progress)

        val supportFragmentManager2 = supportFragmentManager
        val fragmentTransaction = supportFragmentManager2.beginTransaction()
        // Kept in a field because onClick reads themeSelected from it; a click that arrives before
        // this assignment would fail on the uninitialised lateinit.
        themeSelectFragment = ThemeSelectFragment()
        fragmentTransaction.add(R.id.container, themeSelectFragment)
        fragmentTransaction.commit()
        DensityUtils.applyWindowStyle(window)
        DensityUtils.setupWindow(window)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onClick(v: View) {
        if (v.id == R.id.theme_select_goto && !isApplyingTheme) {
            isApplyingTheme = true

            // Only the OS14 build saves theme names and shows progress; the other build posts a
            // wallpaper task for the same selection.
            if (Utilities.IS_OS14_LAUNCHER) {
                val item = themeSelectFragment.themeSelected
                val theme = item.themePkg
                val themePkgName = "com.welrovan.theme.$theme"
                var packageName: String
                // The built-in theme id is stored as the package name with an empty file name; any
                // other id "x" becomes package "com.welrovan.theme.x" with file name "x".
                if (TextUtils.equals(theme, "com.welrovan.os14.launcher.ios")) {
                    packageName = theme
                    SettingData.setThemeFileName(this, "")
                    SettingData.setThemePackageName(this, packageName)
                } else {
                    packageName = themePkgName
                    SettingData.setThemePackageName(this, themePkgName)
                    SettingData.setThemeFileName(this, theme)
                }
                SettingData.setPrefHadChangeTheme(this, true)
                progress.visibility = View.VISIBLE
                // The apply task runs later on the thread behind the PreferenceStore handler, not
                // inside this click; the cast throws if that handler is not an android.os.Handler.
                val handler: Handler = PreferenceStore.getInstance(this@QuickSettingActivity).handler as Handler
                handler.post(ThemeApplyTask(item, this@QuickSettingActivity, packageName))
            } else {
                val item = themeSelectFragment.themeSelected
                val handler: Handler = PreferenceStore.getInstance(this@QuickSettingActivity).handler as Handler
                handler.post(WallpaperApplyTask(this, item))
            }
        }
    }

    private fun restartAfterThemeApplied(onReady: () -> Any?) {
        progress.visibility = View.VISIBLE
        // The wait loop runs on Default so the main thread stays free; the progress view is then
        // hidden and onReady runs back on Main. Because lifecycleScope is used, destroying the
        // activity cancels the wait, and onReady is then skipped.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // Wait up to five seconds while the desktop is still being initialised.
                for (i in 0..4) {
                    // The loop leaves early once sInitDesktop turns false, so at most five
                    // one-second rounds pass; if the flag is already false, none do.
                    if (!isActive || !LauncherProvider.sInitDesktop) break
                    Analytics.instance.log("QuickSettingActivity")
                    MultiTargetDelegate.broadcastU(i)
                    delay(1000)
                }
            }
            progress.visibility = View.GONE
            onReady()
        }
    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground finishes the activity, so it does not stay stopped in the back
        // stack; a relaunch for recreation is let through.
        if (!isChangingConfigurations) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        progress.visibility = View.GONE
    }
}
