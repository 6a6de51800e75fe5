/*
 * Runs one of fifteen single-argument callbacks, chosen by an integer kind fixed at construction,
 * for icon editing, theme store, file list and networking code. Each branch casts the captured
 * target, and usually the incoming value, to the types that branch expects. It then either updates
 * UI state, launches a coroutine or builds an object. Most branches return Unit, while kinds 0, 2
 * and 8 return a computed value. If kind does not match the types of target or value, the cast
 * throws a ClassCastException.
 */
package unnamed

import android.app.ProgressDialog
import android.widget.Toast

import com.google.gson.Gson
import com.iconlib.edit.studio.MainActivity
import com.iconlib.edit.studio.bean.IconConfig
import com.welrovan.editlib.ChangeIconSelectActivity
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationItem
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationViewHolder
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.theme.store.view.WallpaperFeedView

import java.io.File

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kind picks the branch and target is the object that branch acts on. Any kind outside 0..13,
 * including negative values, falls through to the WallpaperFeedView branch.
 */
class MultiActionCallback(
    private val kind: Int,
    private val target: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind 7 and stores only owner, so event is never kept and the callback always ends in
     * owner.finish(null).
     */
    constructor(owner: CompletionTarget, event: CompletionEvent) : this(7, owner)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The identity check, rather than equals, lets a collection that contains itself
                // print a placeholder instead of recursing. A null value prints as "null" through
                // Kotlin's nullable toString.
                if (value === target) "(this Collection)" else value.toString()
            }
            1 -> {
                val context = target as ChangeIconSelectActivity
                val selectedItemData = value as GridContentScope
                val items = context.gridItems
                val keyFactory = CellKeyFactory(0)
                val size = items.size
                // The key, span and content lookups are all bound to the same gridItems list, and
                // the new interval is added with that list's size as its count.
                val keyLookup = IndexedLookup(4, keyFactory, items)
                val spanLookup = CellSpanLookup(items, 0)
                val cellContent = CellContent(items, context, 0)
                val composable = composableLambdaInstance(699646206, true, cellContent)
                selectedItemData.intervals.add(size, GridInterval(keyLookup, spanLookup, composable))
                selectedItemData.hasCustomSpans = true
                kotlin.Unit
            }
            2 -> {
                val autoOptimize = target as ColorIconEditBottomDialogFragment
                ColorIconEditBottomDialogFragment.handleLoadError(autoOptimize, value as Throwable?)
            }
            3 -> {
                val holder = target as DecorationViewHolder
                val item = value as DecorationItem
                holder.onDecorationSelected(item)
                kotlin.Unit
            }
            4 -> {
                val dialog = target as IconPackPickerDialog
                val entry = value as IconPackEntry
                dialog.onItemSelectListener.invoke(entry)
                // The Toast uses requireContext before dismiss, and the selection listener has
                // already run by then.
                Toast.makeText(dialog.requireContext(), "Selected: $entry", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                kotlin.Unit
            }
            5 -> {
                val i = target as IconPackSelectFragment
                val item = value as IconPackEntry
                val textView = i.binding().currentPackText
                val value2 = item.packName()
                val stringValue = value2.toString()
                textView.text = "\u5f53\u524dIconPack: $stringValue"
                // The Default pack needs no archive: configState gets a copy of the current
                // IconConfig, and nothing is unzipped or shown.
                if (item.packName() == "Default") {
                    val fVar = (i.context as MainActivity).configState
                    val iconConfig = (i.context as MainActivity).configState.value as IconConfig
                    fVar.value = iconConfig.copy("")
                } else {
                    val b0 = item.packName().toString()
                    // file is the archive at the pack path with ".zip" appended, and file2 is the
                    // plain path. Both are passed to the task so it can read one and fill the
                    // other.
                    val file = File(FloatInterpolator.iconPackPath(i.requireContext(), b0) + ".zip")
                    val file2 = File(FloatInterpolator.iconPackPath(i.requireContext(), b0))
                    // The last two flags make the dialog indeterminate and not cancelable by the
                    // user, so only the task can close it.
                    val progressDialog = ProgressDialog.show(i.requireContext(), "\u8bf7\u7a0d\u5019", "\u6b63\u5728\u52a0\u8f7d\u56fe\u6807\u5305...", true, false)
                    // The unzip runs on Dispatchers.IO inside the fragment's lifecycleScope, so it
                    // is tied to that lifecycle rather than running unscoped.
                    i.lifecycleScope.launch(Dispatchers.IO, block = IconPackUnzipTask(file2, i, item, file, progressDialog, b0, null))
                }
                kotlin.Unit
            }
            6 -> {
                val mainActivity = target as MainActivity
                val data = value as IconItem
                val state = mainActivity.selectedItem
                state.value = data
                state.value as IconItem
                kotlin.Unit
            }
            7 -> {
                val fqManager = target as CompletionTarget
                fqManager.finish(null)
                kotlin.Unit
            }
            8 -> {
                val client = target as OkHttpClient
                val baseUrl = value as String
                val builder = Retrofit.Builder()
                val callFactory = client
                builder.callFactory(callFactory)

                // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                // http or https URL, before the trailing-slash check is reached.
                val url = HttpUrl.get(baseUrl)

                // An empty last path segment means the URL ends in a slash. For example, a path
                // /api/ has segments [api, ""] and passes, while /api has [api] and goes to
                // failWith.
                if ("" != url.pathSegments()[url.pathSegments().size - 1]) {
                    Checks.failWith(url, "baseUrl must end in /: ")
                    null
                } else {
                    builder.baseUrl(url)

                    // On the success path the result is a Retrofit instance using the given
                    // OkHttpClient as call factory, with Gson for body conversion.
                    val gson = Gson()
                    val factory = GsonConverterFactory.create(gson)
                    builder.addConverterFactory(factory)

                    builder.build()
                }
            }
            9 -> {
                val mr = target as FrameSelection
                val fileFrameView = value as FrameView

                mr.frame = fileFrameView
                kotlin.Unit
            }
            10 -> {
                val adapter = target as FileListModel
                val files = value as List<*>

                files.toString()

                // Each call replaces the whole list with headerItems followed by the new files, so
                // earlier results never accumulate and headers always stay first.
                adapter.items.value = adapter.headerItems + files
                kotlin.Unit
            }
            11 -> {
                val feedView = target as ThemeFeedView
                feedView.adapter.notifyDataSetChanged()
                kotlin.Unit
            }
            12 -> {
                val themeActivity = target as ThemePreviewActivity
                val exception = value as Throwable?
                exception?.printStackTrace()
                // Runs after any failure, and also when the value is null, so the preview is
                // refreshed either way.
                themeActivity.launch(Dispatchers.Main, block = PreviewRefreshTask(themeActivity, null, 1))
                kotlin.Unit
            }
            13 -> {
                val themeFragment = target as ThemeListFragment
                // requireActivity throws if the fragment is not attached, so this branch must only
                // run while it is.
                themeFragment.requireActivity().runOnUiThread(FragmentRunnable(4, themeFragment))
                kotlin.Unit
            }
            else -> {
                val targetView = target as WallpaperFeedView
                targetView.launch(Dispatchers.Main, block = WallpaperReloadTask(targetView, null, 1))
                kotlin.Unit
            }
        }
    }
}
