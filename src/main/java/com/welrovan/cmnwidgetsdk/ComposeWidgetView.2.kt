package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.media.session.MediaSessionManager
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.airbnb.lottie.LottieAnimationView
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.os14.launcher.Launcher

import java.io.File
import java.util.regex.Pattern

import unnamed.Analytics
import unnamed.CalendarCellBinding
import unnamed.DensityUtils
import unnamed.GalleryPickCallback
import unnamed.LauncherContext
import unnamed.ListUtils
import unnamed.MultiTargetDelegate
import unnamed.OffsetUtil
import unnamed.PanelWidgetRegion

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView(context: Context) : FrameLayout(context) {
    private var widgetType: String? = null // widget类型

    private val panelWidgetRegionList: ArrayList<PanelWidgetRegion> =
        ArrayList()

    private fun collectCountdownWidgetRegions(
        root: View,
        wordWidget: String?,
        layer: ClockFreeStyleLayerBean,
        panelW: Int,
        panelH: Int
    ) {
        layer.views?.forEach { v ->
            val pos = v.position
            if (pos != null && pos.width > 0 && pos.height > 0) {
                // Cell units become panel pixels, e.g. panelW 400 with spanXCell 4 gives 100 px
                // per cell, so x 1 and width 2 span 100..300.
                val x = pos.x * (panelW / spanXCell)
                val y = panelH / spanYCell * pos.y
                val w = pos.width * (panelW / spanXCell)
                val h = pos.height * (panelH / spanYCell)
                panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, v, x, y, x + w, y + h))
            } else if (pos != null && pos.x >= 0 && pos.y >= 0 && root is ViewGroup) {
                // 兜底：用 measuredWidth/measuredHeight
                val childView = findViewByViewInfo(root, v)
                // Measured sizes are 0 before layout, so such views add no region until they have
                // been measured.
                if (childView != null && childView.measuredWidth > 0 && childView.measuredHeight > 0) {
                    val x = pos.x * (panelW / spanXCell)
                    val y = pos.y * (panelH / spanYCell)
                    val w = childView.measuredWidth
                    val h = childView.measuredHeight
                    panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, v, x, y, x + w, y + h))
                }
            }
        }
    }

    // battery_widget区域收集
    private fun collectBatteryWidgetRegions(
        root: View,
        wordWidget: String?,
        panelW: Int,
        panelH: Int
    ) {
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                // Only children tagged with a ViewInfo are recorded, and only those are searched
                // further.
                if (child.tag is ViewInfo) {
                    val viewInfo = child.tag as ViewInfo
                    val pos = viewInfo.position
                    if (pos != null && pos.width > 0 && pos.height > 0) {
                        val x = pos.x * (panelW / spanXCell)
                        val y = panelH / spanYCell * pos.y
                        val w = pos.width * (panelW / spanXCell)
                        val h = pos.height * (panelH / spanYCell)
                        panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, viewInfo, x, y, x + w, y + h))
                    } else if (pos != null && pos.x >= 0 && pos.y >= 0) {
                        val x = pos.x * (panelW / spanXCell)
                        val y = panelH / spanYCell * pos.y
                        val w = pos.width * (panelW / spanXCell)
                        val h = pos.height * (panelH / spanYCell)
                        panelWidgetRegionList.add(PanelWidgetRegion(wordWidget, viewInfo, x, y, x + w, y + h))
                    }
                    // Recursion happens only for ViewGroups that carry a ViewInfo tag.
                    if (child is ViewGroup) {
                        collectBatteryWidgetRegions(child, wordWidget, panelW, panelH)
                    }
                }
            }
        }
    }

    // 递归收集所有的LottieAnimationView
    private fun collectLottieViews(group: ViewGroup, list: ArrayList<LottieAnimationView>) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is LottieAnimationView) {
                list.add(child)
            } else if (child is ViewGroup) {
                collectLottieViews(child, list)
            }
        }
    }

    // 只匹配 ViewInfo 的方法
    private fun findViewByViewInfo(root: ViewGroup, viewInfo: ViewInfo): View? {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child.tag is ViewInfo) {
                val info = child.tag as ViewInfo
                // A match on either view_id or text returns the first hit in depth-first order,
                // and a parent is checked before its children.
                if (info.view_id == viewInfo.view_id || info.text == viewInfo.text) {
                    return child
                }
            }
            if (child is ViewGroup) {
                val found = findViewByViewInfo(child, viewInfo)
                if (found != null) return found
            }
        }
        return null
    }

    private fun configBatteryView(batteryClip: ImageView, bgType: String) {
        val batteryLevel = getBatteryLevel()

        // For bgType values not listed below, this stays the view's current drawable, so the level
        // is applied only if that drawable already is a ClipDrawable.
        var drawableToUse: Drawable? = batteryClip.drawable
        when (bgType) {
            "battery_clip_horizontal_left" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.LEFT,
                    ClipDrawable.HORIZONTAL
                )
            }

            "battery_clip_horizontal_right" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.RIGHT,
                    ClipDrawable.HORIZONTAL
                )
            }

            "battery_clip_vertical_top" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.TOP,
                    ClipDrawable.VERTICAL
                )
            }

            "battery_clip_vertical_bottom" -> {
                drawableToUse = ClipDrawable(
                    drawableToUse,
                    android.view.Gravity.BOTTOM,
                    ClipDrawable.VERTICAL
                )
            }
        }
        if (drawableToUse is ClipDrawable) {
            val maxLevel = 10000 // ClipDrawable 的最大级别是 10000
            // Battery percent 0..100 is scaled to the 0..10000 level range; multiplying before
            // dividing keeps integer precision, e.g. 45% gives 45 * 10000 / 100 = 4500, showing
            // 45% of the image.
            val clipLevel = (batteryLevel * maxLevel / 100)
            drawableToUse.level = clipLevel
            batteryClip.setImageDrawable(drawableToUse)
        }
    }

    private var batteryClipView: ImageView? = null
    private var batteryTextView: TextView? = null
    private var batteryListView: ArrayList<View> = ArrayList()

    fun configBatteryList() {
        if (batteryListView.isEmpty()) {
            return
        }

        val batteryLevel = getBatteryLevel()
        // The early return above keeps the list size non-zero here. With 4 views the interval is
        // 25; at level 60, 60 / 25 = 2, so indices 0..2 are visible and index 3 is hidden.
        val interval = 100 / batteryListView.size

        batteryListView.forEachIndexed { index, view ->
            val shouldBeVisible = index <= ((batteryLevel / interval))

            view.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun emptyBatteryElement() {
        this.batteryClipView = null
        this.batteryTextView = null
        this.batteryListView.clear()
    }

    // --- Music Variables ---
    private var musicButton: ImageView? = null
    private var songTv: TextView? = null
    private var singerTv: TextView? = null

    private fun configMusic() {
        if (DensityUtils.supportsMediaSession) {
            musicButton?.let { button ->
                button.setOnClickListener {
                    onMusicButtonClick(button)
                }
            }

            // Active sessions can be read only while this app holds notification listener access;
            // any failure is swallowed below.
            if (DensityUtils.supportsMediaSession && ListUtils.isNotificationListenerEnabled(context)) {
                val mediaSessionManager: MediaSessionManager? =
                    context.getSystemService("media_session") as MediaSessionManager?
                if (mediaSessionManager != null) {
                    try {
                        val currentActiveSessions = mediaSessionManager.getActiveSessions(
                            ComponentName(
                                context,
                                NotificationListenerService::class.java
                            )
                        )
                        // Registered so that later session changes update the views; the first
                        // active session fills them now.
                        registerActiveSessionsChangedListener(mediaSessionManager)
                        currentActiveSessions.forEach {
                            it.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
                            it.playbackState?.state
                        }
                        // 取第一个活动会话
                        val lastMusicMetadata =
                            currentActiveSessions.firstOrNull()
                        if (lastMusicMetadata != null) {
                            updateMediaController(lastMusicMetadata)
                        }
                    } catch (error: Throwable) {
                        // Do Nothing
                    }
                }
            }
        }
    }

    private fun onMusicButtonClick(button: ImageView) {
        if (ListUtils.isNotificationListenerEnabled(button.context)) {
            // The selected state tracks play/pause and is flipped before the command is sent.
            if (button.isSelected) {
                button.isSelected = false
                pauseMusic()
            } else {
                button.isSelected = true
                playMusic()
            }
        } else {
            // 权限没开
            // Launch用户打开通知使用权和媒体数据的界面
            val activity = button.context as Activity
            try {
                // Below API 22 the action is passed as a literal string, because the constant
                // exists only from API 22.
                activity.startActivity(
                    if (Build.VERSION.SDK_INT >= 22)
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    else Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                )
                // Toast说明操作
                OffsetUtil.makeText(
                    activity,
                    2131951670,
                    1
                ).show()
            } catch (error: Exception) {
                error.printStackTrace()
                OffsetUtil.makeText(
                    activity,
                    2131951670,
                    1
                ).show()
                // 如果没有系统通知权限设置，那进入系统设置界面。
                val intent = Intent(Settings.ACTION_SETTINGS)
                // Fallback when the listener settings screen cannot be opened: the general
                // settings screen is opened instead.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The listener is unregistered before the views it updates are dropped.
     */
    private fun emptyMusicElement() {
        unregisterMusicListener()
        this.musicButton = null
        this.songTv = null
        this.singerTv = null
    }

    private fun detectTransparentBg(): Boolean {
        val mLiveInfo = mClockFreeStyleBean ?: return false
        // Returns true only when a layer view whose bg is "background.png" decodes to a bitmap
        // whose pixels all have alpha 0, and false when there is no bean or no resource folder.
        val file = getFileInResCompat(context, mLiveInfo.name) ?: return false
        mClockFreeStyleBean?.layer?.forEach { layer ->
            layer.views?.forEach { view ->
                if (view.bg == "background.png") {
                    val drawable = kotlin.runCatching { getBgDrawable(view.bg, file) }.getOrNull()
                        ?: return@forEach
                    val bitmap = kotlin.runCatching { drawable.toBitmap() }.getOrNull()
                    // 检测是否所有像素的alpha都为0
                    if (bitmap != null && !bitmap.isRecycled && allAlphaZero(bitmap)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getAvailableIconsInZip(zipFile: File): List<String> {
        val files = zipFile.listFiles()
        if (files != null) {
            return files.filter {
                // Names must be letters, digits or underscore followed by one or more image
                // extensions, e.g. "clock_bg.png.png".
                it.isFile && Pattern.compile("^[a-zA-Z0-9_]+(\\.(png|jpg|jpeg))+$", 66)
                    .matcher(it.name)
                    .matches()
            }.map { file ->
                val fileName = file.name
                val name = fileName.lowercase()
                // A doubled extension loses only its trailing ".png", e.g. "clock_bg.png.png"
                // gives "clock_bg.png". Other names are cut at the first dot, e.g. "icon.png"
                // gives "icon".
                val candidate = if (name.endsWith(".png.png")) {
                    name.substring(0, name.length - 4)
                } else if (name.endsWith(".jpg.png")) {
                    name.substring(0, name.length - 4)
                } else if (name.endsWith(".jpeg.png")) {
                    name.substring(0, name.length - 5)
                } else if (name.contains(".")) {
                    // 传统默认截到第一个"."
                    name.split(".")[0]
                } else {
                    name
                }
                candidate
            }
        }
        // Reached only when listFiles returns null.
        return emptyList()
    }

    private fun getBgDrawable(drawableName: String, file: File): Drawable {
        // 检查输入参数
        if (drawableName.isEmpty() || !Pattern.compile("[a-zA-Z0-9_\\.-]+")
                .matcher(drawableName).matches()
        ) {
            Log.e("getBgDrawable", "Invalid bg parameter: $drawableName")
            return ColorDrawable(Color.TRANSPARENT)
        }
        val fromFile = kotlin.runCatching {
            // 尝试从文件路径创建drawable
            val bgFile = file.listFiles()
                ?.firstOrNull { file1 -> file1.name.startsWith(drawableName) }
            // A null path yields null here, which falls through to the asset lookup.
            val result = Drawable.createFromPath(bgFile?.absolutePath)
            if (result is BitmapDrawable) {
                // 重新解码并读取宽度，结果未使用
                val bitmapWeb = BitmapFactory.decodeFile(bgFile?.absolutePath)
                result.bitmap.width
                bitmapWeb.width
            }
            result
        }
        fromFile.exceptionOrNull()?.let {
            Log.e("getBgDrawable", "Failed to create drawable from path: ${it.message}")
        }
        // Lookup order: a file in the resource folder, then an asset under widgetType, then an app
        // drawable, and transparent otherwise.
        fromFile.getOrNull()?.let {
            return it
        }

        // 如果drawableName包含.,则移除，然后作为drawable资源名称查找并调用，如果存在
        // 处理带扩展名的情况
        var packageName =
            drawableName.split(".").firstOrNull() ?: ""
        if (packageName.isEmpty()) {
            Log.e("getBgDrawable", "Invalid drawable name: $drawableName")
            return ColorDrawable(Color.TRANSPARENT)
        }
        // The asset path is widgetType/name, with ".png" appended when the name has no extension.
        var pngFileName = widgetType + "/" + drawableName
        if (!pngFileName.contains(".")) {
            pngFileName = "$pngFileName.png"
        }
        var assetDrawable: BitmapDrawable? = null
        try {
            assetDrawable = BitmapDrawable(
                BitmapFactory.decodeStream(
                    context.assets.open(pngFileName)
                )
            )
        } catch (e: Exception) {
        }
        if (assetDrawable != null) {
            return assetDrawable
        }

        // 在图包中没找到，那就去找资源
        val color = Color.TRANSPARENT
        // 根据文件名获取图片的资源id
        val resource = resources.getIdentifier(
            packageName,
            "drawable",
            context.packageName
        )
        Analytics.instance.tag(TAG)
        MultiTargetDelegate.broadcastU()
        // getIdentifier returns 0 when no such drawable exists.
        if (resource == 0) {
            return ColorDrawable(color)
        }

        val fromResource = kotlin.runCatching {
            // 资源可能返回null
            ResourcesCompat.getDrawable(resources, resource, null) ?: ColorDrawable(
                color
            )
        }
        fromResource.exceptionOrNull()?.let {
            Log.e("getBgDrawable", "Failed to get drawable resource: ${it.message}")
        }
        return fromResource.getOrDefault(ColorDrawable(color))
    }

    // 获取当前电量
    private fun getBatteryLevel(): Int {
        // With a null receiver this only returns the sticky ACTION_BATTERY_CHANGED intent and
        // registers nothing; callers treat the level as a 0..100 percent.
        val intent = context.registerReceiver(
            null,
            android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED)
        )
        // 100 is used when no sticky intent is available.
        val level = intent?.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 100) ?: 100
        return level
    }

    private fun configGallery(
        imageView: ImageView,
        bgDrawable: Drawable,
        widgetName: String
    ) {
        // 只在Launcher内启用相册选择
        if (context is LauncherContext) {
            // 把bg作为Bitmap传给点击回调。
            val bgBitmap: Bitmap? = (bgDrawable as? BitmapDrawable)?.bitmap
            // The part before the first dot, e.g. "a.b" gives "a", keys the cached gallery image
            // and the pick callback.
            val widgetId = widgetName.split(".")[0]
            // 如果缓存中有图片，直接显示
            getSaveGallery(widgetId)?.also {
                // A cached image is shown at once, before any click.
                imageView.setImageBitmap(it)
            }
            imageView.setOnClickListener {
                val host = context as LauncherContext
                (host as Launcher).requestGalleryImage(
                    GalleryPickCallback(
                        this,
                        imageView,
                        bgBitmap,
                        widgetId
                    )
                )
            }
        }
    }

    private var mClockFreeStyleBean: ClockFreeStyleBean? = null

    @JvmField
    val TAG: String = ""

    private var spanXCell: Float = 0.0f
    private var spanYCell: Float = 0.0f

    private fun convertTo12HourFormat(timeString: String): String {
        // Only "HH" is changed, so "HH:mm" gives "hh:mm" and no AM/PM marker is added.
        return timeString.replace("HH", "hh")
    }

    private fun createCalendarCell(
        inflater: LayoutInflater,
        viewInfo: ViewInfo?,
        file: File,
        highlight: Boolean
    ): TextView {
        // The cell is inflated without a parent. Its ViewInfo tag lets findViewByViewInfo and the
        // region collectors find it later.
        val cell = CalendarCellBinding.inflate(inflater, null).textView as TextView
        if (viewInfo != null) {
            parseViewInfo(viewInfo, cell, file)
            cell.tag = viewInfo
        }
        cell.gravity = Gravity.CENTER
        return cell
    }

    /**
     * Both strings need at least two digit characters, or this throws. For example, with mm "09",
     * H1 gives 0 and H2 gives 9.
     */
    private fun digitForSlot(kind: String, mm: String, ss: String): Int {
        return when (kind) {
            "H1" -> mm[0].digitToInt()
            "H2" -> mm[1].digitToInt()
            "m1" -> ss[0].digitToInt()
            "m2" -> ss[1].digitToInt()
            else -> 0
        }
    }

    private fun getDaySuffix(day: Int): String {
        return when (day) {
            // Only the listed days get a special suffix, so 11, 12 and 13 get "th".
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
    }
}
