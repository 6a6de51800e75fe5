package unnamed

import android.app.ProgressDialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.iconlib.edit.studio.MainActivity
import com.iconlib.edit.studio.bean.IconConfig
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.WallpaperFeedView

import java.io.File
import java.util.zip.ZipInputStream

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** An icon pack of the icon studio, by its name. */
class IconPackEntry(private val name: String) {
    fun packName() = name

    override fun toString() = name
}

/** Picks an icon pack; the pick goes to onItemSelectListener (MultiActionCallback kind 4). */
class IconPackPickerDialog : DialogFragment() {
    @JvmField var onItemSelectListener: (IconPackEntry) -> Unit = {}
}

/**
 * Unpacks a picked icon pack's archive into its folder (unless it is there already), then closes
 * the progress dialog and makes the pack the studio's (MultiActionCallback kind 5).
 */
class IconPackUnzipTask(
    private val folder: File,
    private val fragment: IconPackSelectFragment,
    entry: IconPackEntry,
    private val archive: File,
    private val progress: ProgressDialog,
    private val packName: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unpacked = folder.isDirectory || runCatching {
            ZipInputStream(archive.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.forEach { item ->
                    val file = File(folder, item.name)
                    if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) return@forEach
                    if (item.isDirectory) file.mkdirs() else file.apply { parentFile?.mkdirs() }.outputStream().use { zip.copyTo(it) }
                }
            }
        }.onFailure { folder.deleteRecursively() }.isSuccess
        withContext(Dispatchers.Main) {
            progress.dismiss()
            val state = (fragment.context as? MainActivity)?.configState ?: return@withContext
            if (unpacked) state.value = (state.value as IconConfig).copy(packName)
        }
    }
}

/** Told when the work it waits for has finished (MultiActionCallback kind 7). */
interface CompletionTarget {
    fun finish(result: Any?)
}

class CompletionEvent

class FrameView

/** The frame picked for a picture (MultiActionCallback kind 9). */
class FrameSelection {
    @JvmField var frame: FrameView? = null
}

/** A file list: its header rows, then the files (MultiActionCallback kind 10). */
class FileListModel {
    @JvmField val headerItems = ArrayList<Any?>()
    @JvmField val items = MutableStateFlow<List<Any?>>(emptyList())
}

/** Kind 1: the theme preview reads its preview pictures again. */
class PreviewRefreshTask(private val activity: ThemePreviewActivity, continuation: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        TaskRunnable5(3, activity).run()
    }
}

/** A list of the store's themes (MultiActionCallback kind 13). */
class ThemeListFragment : Fragment() {
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
}

/** Kind 4: the theme list shows its themes again. */
class FragmentRunnable(kind: Int, private val fragment: ThemeListFragment) : Runnable {
    override fun run() {
        fragment.adapter?.notifyDataSetChanged()
    }
}

/** Kind 1: the wallpaper card reads the store's wallpapers again. */
class WallpaperReloadTask(private val view: WallpaperFeedView, continuation: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallpapers = withContext(Dispatchers.IO) { WallpaperStore.parseWallpapers(WallpaperStore.readConfig()) }
        view.setWallpapers(ArrayList(wallpapers))
    }
}
