package com.welrovan.cmnwidgetsdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import unnamed.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.cmnwidgetsdk.bean.ViewPosition
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView
import com.lib.request.PrefUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Objects
import unnamed.Action
import unnamed.LogHelper
import unnamed.PhotoWidgetView
import unnamed.TextItemBinding
import unnamed.VersionUtils
import unnamed.WeatherData

@Keep
@SuppressLint("DiscouragedApi", "PrivateApi")
open class ComposeWidgetView @JvmOverloads constructor(
	context: Context
) : FrameLayout(context) {
	val TAG = ComposeWidgetView::class.java.simpleName
	private val lottiePlayQueue = ArrayList<LottieAnimationView>()
	var widgetId = 0
	private var widgetType: String? = null
	private var totalStorage: Long = 0
	private var usedStorage: Long = 0
	private var pendingLottieCount = 0
	private var lottieLoadCallback: Action? = null
	private val photoViewList = ArrayList<PhotoWidgetView>()

	// layer_cfg 读取失败时的兜底配置
	private var tempCfg: String? = null
	private fun getLayerCfg(res: String?): String? {
		try {
			// The lookup order is a layer_cfg.json in the resolved directory, then the same path
			// under assets, then tempCfg.
			if (res == null) return tempCfg
			val resFile = getFileInResCompat(context, res)

			if (PrefUtils.isDirExists(resFile)) {
				val potentialCfgFile = File(resFile, "layer_cfg.json")
				if (PrefUtils.isFileExists(potentialCfgFile)) {
					return PrefUtils.readFileText(potentialCfgFile)
				}
			}
			//到这里可能就是 assets/folder 下类型
			val absolutePath = "${res}/layer_cfg.json"
			val stringBuilder = StringBuilder()
			try {
				val `is` = context.assets.open(absolutePath)
				val br = BufferedReader(InputStreamReader(`is`))
				var line: String?
				while ((br.readLine().also { line = it }) != null) {
					// readLine strips line breaks, so the lines are concatenated with no
					// separator.
					stringBuilder.append(line)
				}
			} catch (e: IOException) {
				e.printStackTrace()
			}
			val lastCfg = stringBuilder.toString()
			//如果还是空的，再用tempCfg兜底
			return if (lastCfg.isNotEmpty()) lastCfg else tempCfg
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return tempCfg
	}


	/**
	 * 从缓存获取已保存的相册图片
	 */
	private fun getSaveGallery(savedImage: String): Bitmap? {
		return try {
			// The cache path is
			// externalCacheDir/compose_widget_cache/widget_<widgetId>/<savedImage>. The directory
			// is created even on a read. A missing file decodes to null, and any Throwable,
			// including out-of-memory, also yields null.
			val pic = File(context.externalCacheDir, "compose_widget_cache")
			val widgetIdDir = File(pic, "widget_$widgetId")
			widgetIdDir.mkdirs()
			val cachedFile = File(widgetIdDir, savedImage)
			BitmapFactory.decodeFile(cachedFile.absolutePath)
		} catch (_: Throwable) {
			null
		}

	}

	/**
	 * 获取本地存储空间大小
	 */
	private fun getStorageSpace(filePath: String) {
		val stat = StatFs(filePath)
		val avaliableBlocks = stat.availableBlocks
		val totalBlocks = stat.blockCountLong
		val size = stat.blockSizeLong
		totalStorage = totalBlocks * size
		// Used space is the total blocks minus the available blocks, times the block size.
		usedStorage = (totalBlocks - avaliableBlocks) * size
	}

	// ==================== 桌面快捷方式处理 ====================

	/**
	 * 启动ShortcutView对应的应用
	 */
	private fun launchShortcutApp(iconName: String) {
		val packageName = getPackageNameFromIconName(iconName)
		// An icon with no mapped package does nothing when tapped.
		if (packageName.isNotEmpty()) {
			try {
				val packageManager = context.packageManager
				val intent = packageManager.getLaunchIntentForPackage(packageName)
				if (intent != null) {
					// 添加标志以确保新任务启动
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					context.startActivity(intent)
				} else {
					//如果没有安装，打开谷歌商店
					openGooglePlayStore(packageName)
				}
			} catch (e: Exception) {
				Log.e(TAG, "launchShortcutApp: 启动应用失败，跳转到谷歌商店: $packageName", e)
				//打开谷歌商店
				openGooglePlayStore(packageName)
			}
		}
	}

	/**
	 * 根据iconName解析包名
	 * iconName格式: "appname.ico" 或 "com.example.png" 或 "wifi.svg"
	 */
	private fun getPackageNameFromIconName(iconName: String): String {
		// 提取文件名（去掉扩展名）
		val shortName =
			iconName.split(".")[0].lowercase()

		// 遍历常见应用映射
		return getIconPackageMapping()[shortName]?.let { packageNames ->
			packageNames.toString().let {
				// 如果有多个可能的包名，尝试找到实际安装的应用
				packageNames.find { packageName ->
					isPackageInstalled(packageName)
				} ?: packageNames.last()
			}
		} ?: ""
	}

	/**
	 * 获取图标名到包名的映射
	 */
	private fun getIconPackageMapping(): Map<String, List<String>> {
		return mapOf(
			// 工具类
			"clock" to listOf("com.android.deskclock", "com.coloros.alarmclock"),
			"browser" to listOf("com.android.browser", "com.heytap.browser"),

			"calculator" to listOf(
				"com.android.calculator2",
				"com.miui.calculator",
				"com.huawei.calculator",
				"com.honor.calculator",
				"com.coloros.calculator",
				"com.bbk.calculator",
				"com.sec.android.app.calculator"
			),
			"camera" to listOf(
				"com.android.camera",
				"com.miui.camera",
				"com.huawei.camera",
				"com.honor.camera",
				"com.oplus.camera",
				"com.oppo.camera",
				"com.bbk.camera",
				"com.sec.android.app.camera"
			),
			"contacts" to listOf("com.android.contacts"),
			"contracts" to listOf("com.android.contacts"),
			"downloads" to listOf(
				"com.android.providers.downloads.ui",
				"com.android.providers.downloads"
			),
			"email" to listOf("com.android.email"),
			"gallery" to listOf(
				"com.android.gallery3d",
				"com.miui.gallery",
				"com.huawei.gallery",
				"com.honor.gallery",
				"com.coloros.gallery3d",
				"com.bbk.gallery",
				"com.sec.android.gallery3d"
			),
			"settings" to listOf("com.android.settings"),
			"sms" to listOf("com.android.mms", "com.google.android.apps.messaging"),

			// 社交与通讯

			"chrome" to listOf("com.android.chrome"),
			"facebook" to listOf("com.facebook.katana"),
			"gmail" to listOf("com.google.android.gm"),
			"play" to listOf("com.android.vending"),
			"instagram" to listOf("com.instagram.android"),
			"line" to listOf("jp.naver.line.android"),
			"pinterest" to listOf("com.pinterest"),
			"snapchat" to listOf("com.snapchat.android"),
			"spotify" to listOf("com.spotify.music"),

			"telegram" to listOf("org.telegram.messenger"),
			"tiktok" to listOf("com.tiktok.global", "com.zhiliaoapp.musically"),
			"twitter" to listOf("com.twitter.android"),
			"viber" to listOf("com.viber.voip"),
			"wechat" to listOf("com.tencent.mm"),

			"youtube" to listOf("com.google.android.youtube")
		)

	}

	/**
	 * 检查应用是否已安装
	 */
	private fun isPackageInstalled(packageName: String): Boolean {
		return try {
			context.packageManager.getPackageInfo(packageName, 0)
			true
		} catch (e: Exception) {
			false
		}
	}

	/**
	 * 获取最近的闹钟
	 */
	private fun getLatestAlarm(): String {
		val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		return if (VersionUtils.ATLEAST_LOLLIPOP) {
			val alarmType = am.nextAlarmClock
			if (alarmType != null) {
				val calendar = Calendar.getInstance()
				calendar.timeInMillis = alarmType.triggerTime
				// The time uses the 24-hour HH:mm format. The result is "" when no alarm is set or
				// below Lollipop.
				val formattedTime =
					android.text.format.DateFormat.format("HH:mm", calendar).toString()
				formattedTime
			} else {
				""
			}
		} else {
			""
		}
	}

	/**
	 * 获取今天时长
	 */
	private fun getTodayLength(): String {
		val hourMinutes = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60
		val minutes = Calendar.getInstance().get(Calendar.MINUTE)
		// This is the share of the day elapsed. For example, 18:00 gives 1080 / 1440 * 100 = 75,
		// so "75%".
		return ((hourMinutes + minutes) / (24.toFloat() * 60) * 100).toInt().toString() + "%"
	}

	/**
	 * 判断位置是否为格子模式（任一值大于1）
	 */
	private fun isCellMode(position: ViewPosition): Boolean {
		// A position counts as cell mode when any of its four values is above 1. Values all at or
		// below 1 are treated otherwise.
		return position.width > 1 || position.height > 1 || position.x > 1 || position.y > 1
	}

	/**
	 * 获取本地存储空间大小
	 * @return GB string
	 */
	private fun getStorageSize(): String {
		try {
			val root = Environment.getExternalStorageDirectory().getPath()
			getStorageSpace(root)
			val totalSpace =
				DecimalFormat("###G").format((totalStorage / 1024 / 1024 / 1024).toFloat())
			val availSpace =
				DecimalFormat("###G").format(((totalStorage - usedStorage) / 1024 / 1024 / 1024).toFloat())
			return "$availSpace/$totalSpace"
		} catch (e: Throwable) {
		}
		return ""
	}

	/**
	 * 获取已用运行内存 / GB
	 */
	private fun getRamSize(): String {
		var memoryInfo: Long = 0
		try {
			val fileReader = FileReader("/proc/meminfo")
			val bufferedReader = BufferedReader(fileReader, 8192)
			val content: String = bufferedReader.readLine()
			val spliterContent =
				content.split("\\s+".toRegex()) //按一个或多个空白拆分
			//内存信息提取
			memoryInfo = spliterContent[1].toInt() * 1024L
			bufferedReader.close()
		} catch (e: IOException) {
		}
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val info = ActivityManager.MemoryInfo()
		activityManager.getMemoryInfo(info)
		// Used RAM is total minus available. For example, 4,000,000 kB total (4,096,000,000 bytes)
		// with 1,946,157,056 bytes available gives about 2.0GB.
		var left = memoryInfo - info.availMem
		val freeSize = left / 1024f / 1024f / 1024f // unit GB
		val res = DecimalFormat("###0.0").format(freeSize.toFloat()) + "GB"
		return res
	}

	/**
	 * 根据天气转化icon
	 * @param weather
	 * @param context
	 */
	private fun getWeatherIconRes(weather: String?, context: Context): Int {
		val index = if (weather != null) {
			weather.toIntOrNull() ?: 0
		} else {
			0
		}
		// A null or non-numeric weather code falls back to 0, and the index is clamped to 0..48.
		// iconResIds must hold at least 49 entries.
		val boundedIndex = index.coerceAtLeast(0).coerceAtMost(48)
		val iconResIds = WeatherData.getIconResIds()
		return iconResIds[boundedIndex]
	}

	/**
	 * 获取保存的天气数据
	 */
	private fun getSavedWeatherDataFromCache(): WeatherData? {
		val sharedPref = context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE)
		val savedWeatherData = sharedPref.getString("last_weather_data_2", null)

		return savedWeatherData?.let {
			val gson = Gson()
			// Malformed or incompatible JSON yields null instead of throwing.
			val result = runCatching {
				gson.fromJson(it, object : TypeToken<WeatherData>() {})
			}
			result.getOrNull()
		}
	}


	/**
	 * 根据ViewInfo创建子视图
	 */
	private fun inflaterItemView(viewType: String, inflater: LayoutInflater, text: String = ""): View? {
		// 这几个时间占位文本用TextView代替TextClock
		val time = arrayOf("H1", "H2", "m1", "m2").toSet()
		var newViewType = viewType
		// The placeholders H1, H2, m1 and m2 are shown as a plain TextView rather than a
		// TextClock.
		if (viewType.equals("TextClock") && time.contains(text)) {
			newViewType = "TextView"
		}

		return when (newViewType) {
			"TextView" -> {
				val view = TextItemBinding.inflate(inflater, this).textView as TextView
				view.tag = "text_view"
				view
			}

			"ImageView" -> {
				// Views are inflated with attachToRoot false and returned to the caller
				// unattached.
				val rootView = inflater.inflate(R.layout.layout_image_item, this, false)
				if (rootView != null) {
					val imageView = rootView as ImageView
					imageView.tag = "text_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShapeImageView" -> {
				val rootView = inflater.inflate(R.layout.layout_image_item_shape, this, false)
				if (rootView != null) {
					val imageView = rootView as ShapeableImageView
					imageView.tag = "text_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"MarqueeTextView" -> {
				val rootView = inflater.inflate(R.layout.layout_marquee_text, this, false)
				if (rootView != null) {
					val textView = rootView as MarqueeTextView
					textView.tag = "text_view"
					textView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"LottieView" -> {
				val rootView = inflater.inflate(R.layout.layout_lottie_item, this, false)
				if (rootView != null) {
					val imageView = rootView as LottieAnimationView
					imageView.tag = "lottie_view"
					imageView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"TextClock" -> {
				val rootView = inflater.inflate(R.layout.layout_text_clock_item, this, false)
				if (rootView != null) {
					val textClock = rootView as TextClock
					textClock.tag = "text_clock"
					textClock
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShapeSvgView" -> {
				val rootView = inflater.inflate(R.layout.layout_shape_svg_item, this, false)
				if (rootView != null) {
					val textClock = rootView as ShapeSvgView
					textClock.tag = "shape_svg_view"
					textClock
				} else {
					throw NullPointerException("rootView")
				}
			}

			"ShortcutView" -> {
				val rootView = inflater.inflate(R.layout.layout_shortcut_item, this, false)
				if (rootView != null) {
					val shortcutView = rootView as ImageView
					shortcutView.tag = "shortcut_view"
					shortcutView
				} else {
					throw NullPointerException("rootView")
				}
			}

			"PhotoView" -> {
				// Every PhotoView created here is also kept in photoViewList.
				val photoView = PhotoWidgetView(
					Objects.requireNonNull<Context>(getContext()), this
				)
				// 将PhotoView添加到列表中
				photoViewList.add(photoView)

				photoView
			}

			else -> null
		}
	}

	/**
	 * 判断是否是特殊的文本(日期等)
	 */
	private fun isSpecialTextClock(viewInfo: ViewInfo?): Boolean {
		return if ((viewInfo?.view_type.equals("TextClock")) || (viewInfo?.view_type.equals("TextView"))) {
			// contains("a") matches any text with the letter a, which makes the "aa" check
			// redundant.
			viewInfo?.text?.let { text ->
				arrayOf("H1", "H2", "m1", "m2").toSet().contains(text) ||
						text.contains("HH") ||
						text.contains("mm") ||
						text.contains("ss") ||
						text.contains("hh") ||
						text.contains("a") ||
						text.contains("aa") ||
						text == "today_length" ||
						text == "latest_alarm"
			} ?: false
		} else {
			false
		}
	}

	/**
	 * 判断图标安装包是否安装，适配shortcutview等
	 */
	private fun isIconPackageInstalled(iconName: String): Boolean {
		val mapping = getIconPackageMapping()
		// iconName is used as the key as given, with no extension stripping or lowercasing, unlike
		// getPackageNameFromIconName.
		val packageNames = mapping[iconName]

		if (packageNames.isNullOrEmpty()) {
			return false
		}

		// 检查映射表中的任意一个包名是否已安装
		return packageNames.any { packageName ->
			isPackageInstalled(packageName)
		}
	}

	/**
	 * 加载Lottie动画
	 */
	private fun loadLottieFromAssets(target: LottieAnimationView, layer: String) {
		// 使用LottieCompositionFactory异步加载
		val task = LottieCompositionFactory.fromAsset(
			context,
			layer
		)
		task.addListener { composition ->
			onLottieLoaded(
				this,
				layer,
				target,
				composition
			)
		}
		task.addFailureListener { throwable ->
			onLottieLoadError(
				this,
				layer,
				target,
				throwable
			)
		}
	}

	/**
	 * 加载Lottie动画（加载完成后加入播放队列并通知）
	 */
	private fun loadLottieFromAssetsWithCallback(
		target: LottieAnimationView,
		layer: String
	) {
		// 使用LottieCompositionFactory异步加载
		val task = LottieCompositionFactory.fromAsset(
			context,
			layer
		)
		task.addListener { composition ->
			onLottieLoadedWithCallback(
				this,
				layer,
				target,
				composition
			)
		}
		// The failure path must also end in notifyLottieLoaded, or pendingLottieCount would never
		// reach zero and the callback would never fire.
		task.addFailureListener { throwable ->
			onLottieLoadErrorWithCallback(
				this,
				layer,
				target,
				throwable
			)
		}
	}

	/**
	 * 一个Lottie加载结束，全部结束后开始顺序播放并回调
	 */
	private fun notifyLottieLoaded() {
		// Each load reports here exactly once, on success or after its prefixed retry also fails,
		// so the count reaching zero means every pending load has finished. The count is reset to
		// 0 and the callback is cleared, so playback and the callback run only once per batch.
		if (--pendingLottieCount <= 0) {
			pendingLottieCount = 0
			startLottieSequencePlayback()
			val callback = lottieLoadCallback
			callback?.invoke()
			lottieLoadCallback = null
		}
	}

	/**
	 * 掩码位图：按蒙板宽高比从图片中间裁出区域，并用蒙板扣除（DST_OUT）
	 * @param image 要裁剪的原始图片
	 * @param mask 蒙板图片
	 * @param focusImage 聚焦图片（可选，用于在裁剪后的位图上绘制额外内容）
	 * @return 裁剪后的位图
	 */
	private fun maskBitmap(
		image: Bitmap,
		mask: Bitmap,
		focusImage: Bitmap?
	): Bitmap {
		// 按蒙板等比缩放裁剪图片
		var scale = image.height.toFloat() / mask.height
		// The crop keeps the full image height and takes the mask's aspect ratio. For example, a
		// 1000x800 image with a 300x400 mask gives scale 2, cropW 600 and cropH 800, and the
		// source window is x 200..800.
		var cropW = (mask.width * scale).toInt()
		var cropH = image.height

		val croppedImageBitmap = Bitmap.createBitmap(
			cropW,
			cropH,
			image.config ?: Bitmap.Config.ARGB_8888
		)
		val canvas = Canvas(croppedImageBitmap)
		val srcRect = Rect()
		val dstRect = Rect()

		// 先画裁剪图片
		srcRect.set(
			(image.width - cropW) / 2,
			0,
			(image.width - cropW) / 2 + cropW,
			image.height
		)
		dstRect.set(0, 0, cropW, cropH)
		canvas.drawBitmap(image, srcRect, dstRect, null)

		// 用蒙板扣除
		val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			// DST_OUT clears the cropped image wherever the mask is opaque. The mask is stretched
			// to cropW x cropH first.
			xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
		}
		srcRect.set(0, 0, mask.width, mask.height)
		dstRect.set(0, 0, cropW, cropH)
		canvas.drawBitmap(mask, srcRect, dstRect, paint)

		// 在裁剪后的位图之上绘制聚焦图片（如果提供）
		if (focusImage != null) {
			paint.xfermode = null // 重置Paint的Xfermode
			srcRect.set(0, 0, focusImage.width, focusImage.height)
			// The focus image is drawn without a blend mode. It is stretched into the same dstRect
			// as the crop.
			canvas.drawBitmap(focusImage, srcRect, dstRect, paint)
		}

		// 解除Canvas与位图的关联
		canvas.setBitmap(null)

		return croppedImageBitmap
	}

	/**
	 * Lottie加载回调
	 */
	companion object {
		/**
		 * The companion functions take the view explicitly as `this`, so they hold no reference
		 * beyond each call.
		 */
		private fun onPrefixedLottieLoaded(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			lav.setComposition(composition)
		}

		private fun onPrefixedLottieLoadError(
			`this`: ComposeWidgetView,
			throwable: Throwable
		) {
			LogHelper.log("loadLottieFromAssets: 从assets带前缀加载也失败: ", throwable.message, `this`.TAG)
		}

		private fun onPrefixedLottieLoadedWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			lav.setComposition(composition)
			// 添加到播放队列
			synchronized(`this`.lottiePlayQueue) {
				`this`.lottiePlayQueue.add(lav)
			}
			`this`.notifyLottieLoaded()
		}

		private fun onPrefixedLottieLoadErrorWithCallback(
			`this`: ComposeWidgetView,
			throwable: Throwable
		) {
			LogHelper.log("loadLottieFromAssetsWithCallback: 从assets带前缀加载也失败: ", throwable.message, `this`.TAG)
			// 即使失败也要通知加载结束
			`this`.notifyLottieLoaded()
		}

		private fun onLottieLoaded(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			lav.setComposition(composition)
		}

		private fun onLottieLoadError(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			throwable: Throwable
		) {
			// 尝试带widgetType前缀的文件名
			val fallbackTask = LottieCompositionFactory.fromAsset(
				`this`.context,
				"${`this`.widgetType}/$layer"
			)
			fallbackTask.addListener { composition ->
				onPrefixedLottieLoaded(
					`this`,
					layer,
					lav,
					composition
				)
			}
			fallbackTask.addFailureListener { error ->
				onPrefixedLottieLoadError(
					`this`,
					error
				)
			}
		}

		private fun onLottieLoadedWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			composition: LottieComposition
		) {
			lav.setComposition(composition)
			// 添加到播放队列
			synchronized(`this`.lottiePlayQueue) {
				`this`.lottiePlayQueue.add(lav)
			}
			`this`.notifyLottieLoaded()
		}

		/**
		 * A failed first attempt does not notify. Only the prefixed retry's outcome does, so a
		 * layer that fails twice is still counted once.
		 */
		private fun onLottieLoadErrorWithCallback(
			`this`: ComposeWidgetView,
			layer: String,
			lav: LottieAnimationView,
			throwable: Throwable
		) {
			// 尝试带widgetType前缀的文件名
			val fallbackTask = LottieCompositionFactory.fromAsset(
				`this`.context,
				"${`this`.widgetType}/$layer"
			)
			fallbackTask.addListener { composition ->
				onPrefixedLottieLoadedWithCallback(
					`this`,
					layer,
					lav,
					composition
				)
			}
			fallbackTask.addFailureListener { error ->
				onPrefixedLottieLoadErrorWithCallback(
					`this`,
					error
				)
			}
		}
	}
}
