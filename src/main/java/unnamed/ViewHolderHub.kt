/*
 * Routes many unrelated callbacks through one holder, whose single target field is chosen by the
 * constructor that built it. Each constructor stores or builds a target, such as a map, vector,
 * SharedPreferences, file-descriptor holder, WorkDatabase, content info or wrapped int array. Each
 * callback casts target to the type it needs, so calling a method on an instance built for another
 * target throws ClassCastException. saveEntry writes a "|"-separated string per id, loadEntry
 * parses it back, and deleteSavedFiles uses loadEntry to find the files to delete. onAdReward and
 * onAdDismissed cooperate through the activity's rewarded flag.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.google.android.material.navigationrail.NavigationRailView
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.MineTabActivity
import com.liveeffectlib.PictureEffectSettingActivity
import com.liveeffectlib.edit.EditActivity
import com.liveeffectlib.picmotion.PicMotionActivity
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.search.SearchActivity
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface

class ViewHolderHub : CategoryDataCallback, SidebarBackListener, RewardAdListener, PointScaleProvider,
    ValueProvider, ParallaxRatioSource, ValueChangeHandler, CompleteListener, LoadStateCallback,
    FailureCallback, EffectParamListener, WindowInsetsHandler, FileDescriptorSource {
    /**
     * Set once by a constructor and never replaced; its runtime type decides which methods of this
     * instance can run.
     */
    @JvmField
    val target: Any?

    companion object {
        @JvmField
        var instance: ViewHolderHub? = null
    }

    /**
     * kind 7 gives an access-ordered LinkedHashMap (the true argument orders by access, not
     * insertion), kind 18 a LongKeyMap, and any other kind a vector of 16 empty entries.
     */
    constructor(kind: Int, flag: Boolean) {
        this.target = when (kind) {
            7 -> LinkedHashMap<Any, Any>(0, 0.75f, true)
            18 -> LongKeyMap<Any?>(null)
            else -> ElementVector(arrayOfNulls<VectorEntry>(16))
        }
    }

    constructor(value: Any?) {
        this.target = value
    }

    constructor(context: Context) {
        // These preferences back loadEntry, saveEntry and deleteSavedFiles, which key entries by
        // the id written as decimal text.
        this.target = context.getSharedPreferences("rahmen_share_pre", Context.MODE_MULTI_PROCESS)
    }

    constructor(descriptor: ParcelFileDescriptor) {
        // openFileDescriptor later unwraps the descriptor from this holder's payload.
        this.target = SwitchHolder(8, descriptor)
    }

    constructor(database: WorkDatabase) {
        this.target = database
    }

    constructor(holder: ComponentHolder) {
        this.target = holder.component as ComponentImpl
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        // API 25 (N_MR1) and later get PlatformContentInfo; older versions get LegacyContentInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = PlatformContentInfo(uri, description, linkUri)
        } else {
            this.target = LegacyContentInfo(uri, description, linkUri, 20)
        }
    }

    constructor(size: Int) {
        this.target = RuntimeUtils.wrapArray(IntArray(size) as Any?)
    }

    override fun applyLists(items: ArrayList<*>, groups: ArrayList<*>) {
        val fragment = this.target as CategoryPageFragment
        val itemList = fragment.itemList
        itemList.clear()
        val groupList = fragment.groupList
        groupList.clear()
        itemList.addAll(items as Collection<out Nothing>)
        // Items are appended to SearchActivity.allItems rather than replacing it, so that list
        // grows with every call.
        SearchActivity.allItems.addAll(itemList)
        groupList.addAll(groups as Collection<out Nothing>)
        val context = fragment.getContext()
        // With no context, the fragment's lists are still replaced, but the applied marks and the
        // category view are not updated.
        if (context != null) {
            fragment.markApplied(LiveWallpaperActivity.loadApplied(context), itemList)
            fragment.categoryView.setCategoryData(itemList, groupList)
        }
    }

    /**
     * Runs the same steps as applyLists.
     */
    override fun applyListsAlt(items: ArrayList<*>, groups: ArrayList<*>) {
        val fragment = this.target as CategoryPageFragment
        val itemList = fragment.itemList
        itemList.clear()
        val groupList = fragment.groupList
        groupList.clear()
        itemList.addAll(items as Collection<out Nothing>)
        SearchActivity.allItems.addAll(itemList)
        groupList.addAll(groups as Collection<out Nothing>)
        val context = fragment.getContext()
        if (context != null) {
            fragment.markApplied(LiveWallpaperActivity.loadApplied(context), itemList)
            fragment.categoryView.setCategoryData(itemList, groupList)
        }
    }

    override fun back(s: String) {
        val sidebarLayoutCustom = this.target as SidebarLayoutCustom
        // The follow-up runs 500 ms later through the view's message queue.
        sidebarLayoutCustom.postDelayed(SwitchRunnable(29, this), 500L)
    }

    fun collectFlow(collector: StreamCollector, continuation: TaskContinuation) {
        val existing = continuation as? CollectContinuation
        // A CollectContinuation whose label has the sign bit set is reused after that bit is
        // cleared; any other continuation gets a new frame wrapping it.
        val frame: CollectContinuation = if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label -= Integer.MIN_VALUE
            existing
        } else {
            CollectContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            RuntimeUtils.throwOnFailure(result)
            val stream = this.target as SharedStream
            // label is set to 1 before collect, so a resumption re-enters the label 1 branch.
            frame.label = 1
            stream.collect(collector, frame)
        } else if (label == 1) {
            RuntimeUtils.throwOnFailure(result)
            // Resuming at label 1 with a successful result always throws NoReturnException, so
            // this method never completes normally after collecting.
            throw NoReturnException()
        } else {
            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun onStop() {}

    override fun onAdDismissed() {
        val previewActivity = this.target as PreviewActivity
        // rewarded is set only by onAdReward, so an ad dismissed before its reward opens nothing.
        if (previewActivity.rewarded) {
            val wallpaperItem = previewActivity.wallpaperItem
            val intent = Intent(previewActivity, EditActivity::class.java)
            intent.putExtra("extra_wallpaper_item", wallpaperItem)
            previewActivity.startActivity(intent)
        }
    }

    override fun measureOverlap(point: Point, rect: RectF): Float {
        // Horizontal position as a fraction of the rect's width: x = 50 with width 200 gives 0.25,
        // and a zero width yields Infinity or NaN through float division.
        return point.x.toFloat() / rect.width()
    }

    /**
     * Builds a new helper on each call, using the context that the ContextSupplier target
     * supplies.
     */
    override fun get(): Any {
        return EventsDatabaseHelper(
            (this.target as ContextSupplier).get() as Context,
            EventsDatabaseHelper.SCHEMA_VERSION,
            "com.google.android.datatransport.events"
        )
    }

    override fun getRatio(): Float {
        val wallpaperPickerActivity = this.target as WallpaperPickerActivity
        return wallpaperPickerActivity.ratio
    }

    fun deleteSavedFiles(context: Context, i: Int) {
        // The entry is read before its key is removed; in the other order loadEntry would return
        // null and no files would be deleted.
        val entry = this.loadEntry(i)
        (this.target as SharedPreferences).edit().remove("" + i).commit()
        if (entry != null) {
            val files = entry.files
            if (files != null) {
                var index = 0
                while (index < files.size) {
                    // Names go to Context.deleteFile, so they resolve in the app's private files
                    // directory; a missing file only makes it return false, which is not checked.
                    context.deleteFile(files.get(index) as String)
                    index++
                }
            }
        }
    }

    override fun onValueChanged(s: String): Boolean {
        val pictureEffectSettingActivity = this.target as PictureEffectSettingActivity
        // toInt throws NumberFormatException for text that is not a decimal integer, before any
        // field changes.
        pictureEffectSettingActivity.selectedValue = s.toInt()
        pictureEffectSettingActivity.updateSummary()
        pictureEffectSettingActivity.applyEffect()
        return true
    }

    override fun onReset() {}

    fun getProfile(name: String): ProfileWrapper {
        // Throws when the WebView profile feature is reported unsupported; otherwise the boundary
        // object for the name is wrapped in a proxy.
        if (!WebFeatures.profileSupport.isSupported()) {
            throw WebFeatures.unsupportedOperation()
        }
        return ProfileWrapper(
            BoundaryProxies.createProxy(
                ProfileBoundaryInterface::class.java,
                (this.target as ProfileStoreBoundaryInterface).getOrCreateProfile(name)
            ) as ProfileBoundaryInterface
        )
    }

    fun loadEntry(id: Int): SavedEntry? {
        val str = (this.target as SharedPreferences).getString("" + id, "")!!
        // A missing key reads as the empty default, which means there is no entry.
        if (str == "") return null
        val entry = SavedEntry()
        entry.id = id
        // For "|a.png|b.png|cfg", lastIndexOf is 12, data is cfg, and the prefix "|a.png|b.png"
        // splits into "", a.png and b.png, of which files keeps the last two.
        val lastIndexOf = str.lastIndexOf("|")
        val lastPart: String
        // With no "|" or only a leading one, everything after it becomes data and files is not
        // assigned: "|cfg" gives data cfg.
        if (lastIndexOf <= 0) {
            lastPart = str.substring(lastIndexOf + 1)
        } else {
            lastPart = str.substring(lastIndexOf + 1)
            // Java's split drops trailing empty parts
            val parts = str.substring(0, lastIndexOf).split("|").dropLastWhile { it.isEmpty() }
            val files = ArrayList<Any?>()
            // the stored value starts with "|", so the first part is always empty
            var i = 1
            while (i < parts.size) {
                files.add(parts[i])
                i++
            }
            entry.files = files
        }
        entry.data = lastPart
        return entry
    }

    fun animateFade() {
        val picMotionActivity = this.target as PicMotionActivity
        // Fades the overlay from fully opaque to transparent over 300 ms, with FadeListener
        // receiving the animator's events.
        val ofFloat = ObjectAnimator.ofFloat(picMotionActivity.binding.overlayView, "alpha", 1.0f, 0.0f)
        ofFloat.setDuration(300L).addListener(FadeListener())
        ofFloat.start()
    }

    fun diffRows(batch: PointerEventBatch, mapper: PositionMapper): SwitchRecord {
        // known maps each pointer id to the PreviousPointer left by the last batch, and it
        // persists across calls through target, as in an instance built with kind 18.
        val known = this.target as LongKeyMap<Any?>
        val list = batch.pointers as List<*>
        val mb = LongKeyMap<Any?>(list.size)
        val size = list.size
        var i = 0
        while (i < size) {
            val element =
                list.get(i) as PointerData
            val className = element.id
            val previous = known.get(className) as PreviousPointer?
            if (previous == null) {
                val uptime = element.uptime
                val position = element.position
                val down = false
                val key = className
                mb.put(
                    PointerChange(
                        key,
                        element.uptime,
                        element.position,
                        element.down,
                        element.pressure,
                        uptime,
                        position,
                        down,
                        element.type,
                        element.historical,
                        element.scrollDelta,
                        element.originalPosition
                    ),
                    key
                )
                if (element.down) {
                    val eventData = element
                    // Both put calls take the value first and the key second; storing the screen
                    // position lets the next batch convert it with that batch's mapper.
                    known.put(PreviousPointer(eventData.uptime, eventData.screenPosition, eventData.down), className)
                } else {
                    // A pointer that is up drops its history, so its next appearance counts as
                    // new.
                    known.remove(className)
                }
            } else {
                val prevUptime = previous.uptime
                val prevDown = previous.down
                // The stored screen coordinates are mapped into the current local space before
                // being reported as the previous position.
                val prevPosition = mapper.screenToLocal(previous.screenPosition)
                val key2 = className
                mb.put(
                    PointerChange(
                        key2,
                        element.uptime,
                        element.position,
                        element.down,
                        element.pressure,
                        prevUptime,
                        prevPosition,
                        prevDown,
                        element.type,
                        element.historical,
                        element.scrollDelta,
                        element.originalPosition
                    ),
                    key2
                )
                if (element.down) {
                    val eventData = element
                    known.put(PreviousPointer(eventData.uptime, eventData.screenPosition, eventData.down), className)
                } else {
                    known.remove(className)
                }
            }
            i++
        }
        return SwitchRecord(16, mb, batch, false)
    }

    override fun onAdReward() {
        val previewActivity = this.target as PreviewActivity
        previewActivity.rewarded = true
    }

    override fun onComplete() {
        val mineTabActivity = this.target as MineTabActivity
        // indexOf returns -1 when wallpaperContainer is not among the pages, and that -1 is passed
        // on unchanged.
        mineTabActivity.selectPage(mineTabActivity.pages.indexOf(mineTabActivity.wallpaperContainer))
    }

    override fun onError(e: Throwable) {}

    override fun onFailure(e: Throwable) {
        val state = (this.target as RequestOwner).queueState
        // The error is stored before any waiting request is failed; each call fails at most one
        // pending result, and none when poll finds nothing.
        state.lastError.set(e)
        val pair = state.pending.poll() as Pair<*, *>?
        pair?.let { (it.second as SettableResult).fail(e) }
    }

    override fun onSuccess() {
        val holder = this.target as BannerHolder
        // Nothing happens without a listener; otherwise the setting is read now and the task is
        // posted to run on the container's UI thread.
        if (holder.listener != null) {
            val list = AppSettings.getInstance().from(holder.container.getContext()).isEnabled()
            holder.container.post(SwitchTask(3, this, list))
        }
    }

    override fun applyEffectParam(s: String, f: Float) {
        val fragment = this.target as BlurEditFragment
        // Slider values are shifted to centred ranges: angle 90 gives -90 and horizon_dist 75
        // gives offset 25, while scale divides by 100 with a floor of 0.1, so 5 gives 0.1 and 150
        // gives 1.5; unknown keys are ignored.
        when (s) {
            "angle" -> fragment.getBlur().setAngle(f - 180.0f)
            "scale" -> {
                var size = f / 100.0f
                if (size < 0.1f) {
                    size = 0.1f
                }
                fragment.getBlur().setSize(size)
            }
            "horizon_dist" -> fragment.getBlur().setOffsetX(f - 50.0f)
            "vertical_dist" -> fragment.getBlur().setOffsetY(f - 50.0f)
        }
    }

    fun removeChildAt(i: Int) {
        val recyclerView = this.target as RecyclerView
        // The child, if present, gets the detach callback and loses its animation before removal,
        // and removeViewAt runs even when getChildAt returned null.
        recyclerView.getChildAt(i)?.let { view ->
            recyclerView.onChildDetachedFromWindow(view)
            view.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

    override fun applyWindowInsets(view: View, insets: InsetsSnapshot, padding: StartEndPadding): InsetsSnapshot {
        // Only the top, bottom and start paddings are adjusted from these insets; end is used
        // exactly as passed in.
        val systemBars = insets.impl.getInsets(7)
        val navigationRailView = this.target as NavigationRailView
        // fitsSystemWindows decides each edge (material 1.4.0 has no per-edge setting).
        if (navigationRailView.fitsSystemWindows) {
            padding.top += systemBars.top
        }
        if (navigationRailView.fitsSystemWindows) {
            padding.bottom += systemBars.bottom
        }
        val start = if (navigationRailView.fitsSystemWindows) {
            // Start means the right edge in RTL layouts: a right inset of 24 in RTL adds 24 to
            // start, while in LTR the left inset is used.
            if (ViewDirection.isRtl(view)) systemBars.right else systemBars.left
        } else {
            0
        }
        padding.start += start
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        // The insets are returned exactly as received.
        return insets
    }

    override fun openFileDescriptor(): ParcelFileDescriptor {
        val descriptor = (this.target as SwitchHolder).payload as ParcelFileDescriptor
        try {
            // Rewinding to offset 0 makes each call start reading from the beginning; every call
            // returns the same descriptor, so callers share its file position.
            Os.lseek(descriptor.fileDescriptor, 0L, OsConstants.SEEK_SET)
            return descriptor
        } catch (e: ErrnoException) {
            // lseek reports failures as ErrnoException, which is rethrown wrapped in IOException.
            throw IOException(e)
        }
    }

    fun saveEntry(entry: SavedEntry) {
        val files = entry.files
        val data = entry.data
        val id = entry.id
        // The value starts with "|", and each file name is appended followed by "|", before data
        // is added; this is the layout loadEntry splits apart.
        var str = "|"
        var i = 0
        while (i < files.size) {
            str = AppendUtils.appendAndBuild(BuilderUtils.newBuilder(str), files.get(i) as String, "|")
            i++
        }
        val joined = ConcatUtils.join(str, data)
        (this.target as SharedPreferences).edit().putString("" + id, joined).commit()
    }

    /**
     * Results passed here are ignored; only the no-argument onSuccess acts on the banner holder.
     */
    override fun onSuccess(result: Any?) {
    }
}
