package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView
import com.lib.request.Request
import java.io.File
import java.io.FileInputStream
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.LottieErrorListener
import unnamed.PhotoWidgetView
import unnamed.WidgetDownloadCallback
import unnamed.du2
import unnamed.en2
import unnamed.fc3
import unnamed.gc3
import unnamed.uc3

@SuppressLint("DiscouragedApi", "PrivateApi")
@Keep
open class ComposeWidgetView : FrameLayout {

    /**
     * Incremented once for each Lottie view that has a bg, before any load path is chosen.
     */
    private var pendingLottieCount = 0

    /**
     * Remembers the last ImageView given a bg_url, the one its download callback targets.
     */
    private var refreshView: ImageView? = null

    /**
     * Widget 类型，用于图片缓存命名
     */
    private var widgetType: String? = null

    @JvmField
    val TAG: String

    /**
     * Holds every TextView whose ViewInfo has adapter_wallpaper == 1, collected as views are
     * parsed.
     */
    private val adapterDesktopWallpaperViews: MutableList<TextView>

    private val cacheBgDir: String

    private var desktopTextColor: Int

    /**
     * Applies one ViewInfo entry to a view already created for it. PhotoWidgetView and
     * LottieAnimationView are handled first and return early. Other views can match several of the
     * casts below, so their steps add up rather than exclude each other.
     */
    private fun parseViewInfo(viewInfo: ViewInfo, view: View, widgetFIle: File) {
        if (view is PhotoWidgetView) {
            view.viewInfo = viewInfo
            viewInfo.position?.let { pos ->
                if ((pos.width == 30f && pos.height == 30f) || (pos.width == 60f && pos.height == 30f)) {
                    view.cornerRadius = 24f
                }
            }
            val photoFile = File(
                File(context.externalCacheDir, "compose_widget_cache"),
                "photo_${widgetType}_${viewInfo.view_id}.png"
            )
            // A cached photo under compose_widget_cache wins over bg. A missing file or a failed
            // decode falls through to bg.
            val bitmap = if (photoFile.exists()) runCatching { BitmapFactory.decodeFile(photoFile.absolutePath) }.getOrNull() else null
            if (bitmap != null) {
                view.photoBackground = BitmapDrawable(resources, bitmap)
            } else if (viewInfo.bg.isNotEmpty()) {
                val bgDrawable = getBgDrawable(viewInfo.bg, widgetFIle)
                // A role color of 0 means "no tint", so a role resolving to fully transparent also
                // leaves the drawable untinted.
                val newColor = getColorByRole(viewInfo.role_color, 0)
                if (newColor != 0) {
                    bgDrawable.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
                }
                view.photoBackground = bgDrawable
            }
            // bg_color sets the view's own background, separate from photoBackground. An
            // unparsable color is skipped silently.
            if (viewInfo.bg_color.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_color) }.onSuccess { color ->
                    view.setBackgroundColor(getColorByRole(viewInfo.role_color, color))
                }
            }
            if (viewInfo.bg_tint.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_tint) }.onSuccess { color ->
                    view.photoBackgroundTint = color
                }
            }
            return
        }
        if (view is LottieAnimationView) {
            var lottieLoadStarted = false
            if (viewInfo.bg.isNotEmpty()) {
                pendingLottieCount++
                if (widgetFIle.exists() && widgetFIle.isDirectory) {
                    widgetFIle.listFiles()?.forEach { it.name }
                    // bg is matched as a file-name prefix, so the extension may be left off. If
                    // several files match, listing order decides which one is used.
                    val file = widgetFIle.listFiles()?.firstOrNull { it.name.startsWith(viewInfo.bg) }
                    if (file != null) {
                        file.absolutePath
                        try {
                            val json = file.readText(Charsets.UTF_8)
                            // 解析 Lottie JSON 并注册加载回调
                            val task =
                                gc3.a(
                                    viewInfo.bg,
                                    fc3(json, viewInfo.bg),
                                )
                            task.c { composition ->
                                onLottieComposition(view, composition)
                            }
                            task.b(LottieErrorListener(this, view, viewInfo))
                            lottieLoadStarted = true
                        } catch (e: Throwable) {
                            Logger.log("parseViewInfo: LottieView 文件加载异常: ", e.message, TAG)
                            notifyLottieLoaded()
                        }
                    } else {
                        viewInfo.bg
                    }
                } else {
                    widgetFIle.absolutePath
                }
                // Assets are the fallback whenever no widget file was read and handed to the
                // loader: missing or non-directory folder, no matching name, or a read error.
                if (!lottieLoadStarted) {
                    loadLottieFromAssetsWithCallback(view, viewInfo.bg)
                }
            } else {
                notifyLottieLoaded()
            }
            if (viewInfo.bg_tint.isNotEmpty()) {
                runCatching { Color.parseColor(viewInfo.bg_tint) }.onSuccess { newColor ->
                    // 为动画着色
                    view.h.a(
                        du2("**"),
                        uc3.A,
                        en2(
                            PorterDuffColorFilter(
                                newColor,
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    )
                }
            }
            return
        }
        // These casts are not exclusive. A ShapeableImageView is also an ImageView, which is why
        // it is checked before imageView in every when below.
        val textView = view as? TextView
        val imageView = view as? ImageView
        val shapeableImageView = view as? ShapeableImageView
        val shapeSvgView = view as? ShapeSvgView
        
        if (textView != null) {
            setTextFont(textView, viewInfo.text_font, widgetFIle)
            if (viewInfo.adapter_wallpaper == 1) {
                adapterDesktopWallpaperViews.add(textView)
            }
            if (viewInfo.text_style.isNotEmpty()) {
                applyTextStyle(textView, viewInfo.text_style)
            }
            if (viewInfo.gravity.isNotEmpty()) {
                textView.gravity = viewInfo.gravity.parseGravity()
                // The layout params are only rewritten under a ConstraintLayout parent, so the
                // cast on the next line cannot hit another params type.
                if (view.parent is ConstraintLayout) {
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // 处理水平方向（left/right/center_horizontal）
                    when {
                        viewInfo.gravity.contains("start") || viewInfo.gravity.contains("left") -> {
                            layoutParams.t = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.v = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("end") || viewInfo.gravity.contains("right") -> {
                            layoutParams.v = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.t = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("center") -> {
                            layoutParams.t = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.v = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }
                    // 处理垂直方向（top/bottom/center_vertical）
                    when {
                        viewInfo.gravity.contains("top") -> {
                            layoutParams.i = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.l = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("bottom") -> {
                            layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.i = ConstraintLayout.LayoutParams.UNSET
                        }
                        viewInfo.gravity.contains("center") -> {
                            layoutParams.i = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }
                }
            }
            if (viewInfo.text_color.isNotEmpty()) {
                // Two space-separated colors mean selected color then default color. Either one
                // that fails to parse becomes white.
                val colors = viewInfo.text_color.split(" ")
                if (colors.size > 1) {
                    val startColor = runCatching { Color.parseColor(colors[0]) }.getOrDefault(Color.WHITE)
                    val endColor = runCatching { Color.parseColor(colors[1]) }.getOrDefault(Color.WHITE)
                    var textColors = intArrayOf(startColor, endColor)
                    if (viewInfo.role_color.isNotEmpty()) {
                        val baseColor = getColorByRole(viewInfo.role_color, Color.parseColor(colors[0]))
                        val newStartColor = baseColor
                        // 创建比原颜色更深的深色：在HSV空间中降低亮度和饱和度
                        val hsv = FloatArray(3)
                        Color.colorToHSV(baseColor, hsv)
                        // 降低饱和度（减少颜色鲜艳度）和亮度（变暗），创建更深的深色
                        // 设置为原来的30%，使深色明显比浅色更深更暗
                        hsv[1] = (hsv[1] * 0.3f).coerceIn(0f, 1f) // 饱和度设为原来的30%
                        hsv[2] = (hsv[2] * 0.3f).coerceIn(0f, 1f) // 亮度也设为原来的30%
                        val darkerColor = Color.HSVToColor(hsv)
                        val newEndColor = darkerColor
                        textColors = intArrayOf(newStartColor, newEndColor)
                    }
                    // ColorStateList takes the first matching state set, so the selected entry
                    // must precede the empty catch-all.
                    val stateList = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                        textColors
                    )
                    textView.setTextColor(stateList)
                } else {
                    runCatching { Color.parseColor(viewInfo.text_color) }.onSuccess { color ->
                        if (viewInfo.role_color.isNotEmpty()) {
                            textView.setTextColor(getColorByRole(viewInfo.role_color, color))
                        } else {
                            textView.setTextColor(color)
                        }
                    }
                }
            }
            // This runs after the text_color block, so a desktopTextColor other than -15584170
            // overrides any color set above.
            if(viewInfo.adapter_wallpaper == 1 && desktopTextColor != -15584170) {
                textView.setTextColor(desktopTextColor)
            }
            if (viewInfo.text.isNotEmpty()) {
                // Only tablets take the TextClock path. Elsewhere a TextClock gets its text
                // through setTextViewText like any TextView.
                if (DensityUtils.isTablet && textView is TextClock) {
                    // 24小时制格式集合：HH:mm, HH:mm:ss, HH, mm, HHmm
                    val hour24Formats = setOf("HH:mm", "HH:mm:ss", "HH", "mm", "HHmm")
                    val hour12Formats = setOf("H1", "H2", "m1", "m2")
                    
                    when {
                        // Both branches assign the same 24-hour and converted 12-hour pair.
                        // TextClock itself chooses which format to show from the system setting.
                        hour24Formats.contains(viewInfo.text) -> {
                            // 判断系统时间格式
                            if (DateFormat.is24HourFormat(context)) {
                                // 24小时制时间格式
                                textView.format24Hour = viewInfo.text
                                textView.format12Hour = convertTo12HourFormat(viewInfo.text)
                            } else {
                                // 12小时制时间格式
                                textView.format12Hour = convertTo12HourFormat(viewInfo.text)
                                textView.format24Hour = viewInfo.text
                            }
                        }
                        hour12Formats.contains(viewInfo.text) -> {
                            // H1, H2, m1 and m2 are not clock patterns. Both formats are cleared
                            // before the value is set as text.
                            textView.format12Hour = ""
                            textView.format24Hour = ""
                            setTextViewText(viewInfo.text, textView)
                        }
                        else -> {
                            // 其他格式直接设置
                            textView.format12Hour = viewInfo.text
                            textView.format24Hour = viewInfo.text
                        }
                    }
                } else {
                    setTextViewText(viewInfo.text, textView)
                }
            }
            if (viewInfo.text_size > 0f) {
                // DIP units do not follow the user's font scale, unlike SP.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewInfo.text_size)
            }
        }
        
        if (viewInfo.bg.isNotEmpty() && viewInfo.bg != "") {
            // 支持 "icon1 icon2" 格式，有空格则取第一张和第二张图片，无空格则取第一张图片
            val bgParts = viewInfo.bg.split(" ")
            if (bgParts.size > 1) {
                // 有空格，取第一张和第二张图片
                val bgName1 = bgParts[0]
                val bgName2 = bgParts[1]
                val bgDrawable1 = getBgDrawable(bgName1, widgetFIle)
                val bgDrawable2 = getBgDrawable(bgName2, widgetFIle)
                // 应用role_color到两个图标
                val roleColor = getColorByRole(viewInfo.role_color, 0)
                if (roleColor != 0) {
                    val mode = PorterDuff.Mode.SRC_IN
                    bgDrawable1.colorFilter = PorterDuffColorFilter(roleColor, mode)
                    // 第一张图片：使用原 roleColor
                    // 第二张图片：基于 roleColor 创建更深的深色
                    // 通过降低饱和度和亮度（降到30%）来创建更深的深色
                    val hsv = FloatArray(3)
                    // The second icon gets the same 30% saturation and 30% value darkening as
                    // two-color text.
                    Color.colorToHSV(roleColor, hsv)
                    // 降低饱和度（减少颜色鲜艳度）和亮度（变暗），创建更深的深色
                    hsv[1] = (hsv[1] * 0.3f).coerceIn(0f, 1f) // 饱和度设为原来的30%
                    hsv[2] = (hsv[2] * 0.3f).coerceIn(0f, 1f) // 亮度也设为原来的30%
                    val darkerColor = Color.HSVToColor(hsv)
                    bgDrawable2.colorFilter = PorterDuffColorFilter(darkerColor, mode)
                }
                // 创建 StateListDrawable：默认状态使用第二张图片，选中状态使用第一张图片
                val stateListDrawable = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable1)
                    addState(intArrayOf(), bgDrawable2)
                }
                // 应用到视图背景
                when {
                    // A ShapeableImageView receives the drawable as its background, while a plain
                    // ImageView receives it as image content.
                    shapeableImageView != null -> {
                        shapeableImageView.background = stateListDrawable
                    }
                    imageView != null -> {
                        imageView.setImageDrawable(stateListDrawable)
                    }
                }
                // 如果是TextView，也设置背景
                if (textView != null) {
                    textView.background = stateListDrawable
                }
            } else {
                // 无空格，取第一张图片
                val bgDrawable = getBgDrawable(viewInfo.bg, widgetFIle)
                // 应用role_color到bg图标
                val roleColor = getColorByRole(viewInfo.role_color, 0)
                // 检查是否是 SVG 文件
                val isSvg = viewInfo.bg.endsWith(".svg", ignoreCase = true)
                
                // The SVG is found by the part of bg before the first dot plus a .svg extension:
                // "icon.svg" looks for files starting with "icon".
                if (isSvg && shapeSvgView != null) {
                    try {
                        val svgFile = widgetFIle.listFiles()?.firstOrNull { 
                            it.name.startsWith(viewInfo.bg.split(".")[0]) && it.name.endsWith(".svg", ignoreCase = true)
                        }
                        if (svgFile != null) {
                            // 使用 ShapeSvgView 加载和渲染 SVG 文件
                            try {
                                FileInputStream(svgFile).use { inputStream ->
                                    shapeSvgView.loadSvgFromStream(inputStream)
                                    shapeSvgView.svgFile = svgFile.absolutePath
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.log("loadSvgFromFile failed: ", e.message, "ShapeSvgView")
                            }

                            // 应用 role_color 到 SVG
                            if (roleColor != 0) {
                                shapeSvgView.tint(roleColor)
                            }
                        }
                    } catch (e: Exception) {
                        // 如果处理SVG失败，回退到普通drawable
                        e.printStackTrace()
                        if (roleColor != 0) {
                            bgDrawable.colorFilter = PorterDuffColorFilter(roleColor, PorterDuff.Mode.SRC_IN)
                        }
                        shapeSvgView.setImageDrawable(bgDrawable)
                    }
                } else {
                    if (roleColor != 0) {
                        bgDrawable.colorFilter = PorterDuffColorFilter(roleColor, PorterDuff.Mode.SRC_IN)
                    }
                    
                    // A ShapeSvgView that is not given an SVG still gets the raster drawable plus
                    // the role tint on the view.
                    if (shapeSvgView != null) {
                        shapeSvgView.setImageDrawable(bgDrawable)
                        // 应用 tint（如果有）
                        if (roleColor != 0) {
                            shapeSvgView.tint(roleColor)
                        }
                    }
                    when {
                        shapeableImageView != null -> {
                            // shapeableImageView 类似 imageView，区分背景和选中背景
                            val shapeable = shapeableImageView.background
                            // If the view already has a stateful StateListDrawable, the new
                            // drawable shows only when selected and the unselected state is left
                            // empty.
                            if (shapeable is StateListDrawable && shapeable.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null) // 未选中状态不设置背景
                                }
                                shapeableImageView.background = stateListDrawable
                            } else {
                                shapeableImageView.background = bgDrawable
                            }
                        }
                        imageView != null -> {
                            // ImageView 使用 ImageDrawable，区分背景和选中背景
                            val imageDrawable = imageView.drawable
                            if (imageDrawable is StateListDrawable && imageDrawable.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null) // 未选中状态不设置背景
                                }
                                imageView.setImageDrawable(stateListDrawable)
                            } else {
                                imageView.setImageDrawable(bgDrawable)
                            }
                        }
                        textView != null -> {
                            val textBackground = textView.background
                            if (textBackground is StateListDrawable && textBackground.isStateful) {
                                val stateListDrawable = StateListDrawable().apply {
                                    addState(intArrayOf(android.R.attr.state_selected), bgDrawable)
                                    addState(intArrayOf(), null)
                                }
                                textView.background = stateListDrawable
                            } else {
                                textView.background = bgDrawable
                            }
                        }
                    }
                }
            }
        } else if (viewInfo.bg_color.isNotEmpty()) {
            // Space-separated colors form a left-to-right gradient. Unparsable stops become 0
            // (transparent) rather than being dropped, so the stop count stays the same.
            val colors = viewInfo.bg_color.split(" ")
            if (colors.size >= 2) {
                val colorStates = IntArray(colors.size) {
                    runCatching { Color.parseColor(colors[it]) }.getOrDefault(0)
                }
                val drawable = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setColors(colorStates)
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                }
                if (viewInfo.role_color.isNotEmpty()) {
                    val roleColor = getColorByRole(viewInfo.role_color, 0)
                    if (roleColor != 0) {
                        // Each stop is blended with the role color separately, so the gradient
                        // keeps as many stops as bg_color gave.
                        val outs = IntArray(colorStates.size) {
                            blendColors(roleColor, colorStates[it])
                        }
                        drawable.setColors(outs)
                    }
                }
                setBackgroundDrawable(drawable, shapeableImageView, imageView,shapeSvgView, textView)
            } else if (colors.size == 1) {
                runCatching { Color.parseColor(viewInfo.bg_color) }.onSuccess { singleColor ->
                    val finalColor = getColorByRole(viewInfo.role_color, singleColor)
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(finalColor)
                        // The 24dp radius is converted to pixels: at density 2.0 it is 48px.
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            resources.displayMetrics
                        )
                    }
                    setBackgroundDrawable(drawable, shapeableImageView, imageView,shapeSvgView, textView)
                }
            }
        }
        
        // 处理ImageView的bg_tint（颜色着色）
        if (viewInfo.bg_tint.isNotEmpty() && imageView != null) {
            // An unparsable bg_tint skips both tints. The ImageView tint is set before the SVG
            // tint.
            runCatching { 
                val tintColor = Color.parseColor(viewInfo.bg_tint)
                imageView.imageTintList = ColorStateList.valueOf(tintColor)
                shapeSvgView?.tint(tintColor)
            }
        }
        
        if (viewInfo.bg_url.isNotEmpty() && imageView != null) {
            // 使用 viewInfo 自动加载 url 图片
            refreshView = imageView
            val bgUrl = viewInfo.bg_url
            
            // 从 bg_url 提取文件名（去掉路径和扩展名）
            val fileName = bgUrl.split("/").last().split(".")[0]
            // 使用缓存目录
            val bgCacheDir: File = getFileInResCompat(context, cacheBgDir)
            val cacheFile = File(bgCacheDir, fileName)
            // 使用 Request 下载图片
            Request.download(context,bgUrl,cacheFile,
                WidgetDownloadCallback(this, bgCacheDir, cacheFile, imageView))
        }
    }
}
