package unnamed

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.welrovan.os14.launcher.R
import com.welrovan.theme.widget.model.WidgetEntry
import com.welrovan.theme.widget.model.WidgetListPayload

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The widget store's list. Made, it reads the widgets in the background (SuspendTask kind 11): the
 * launcher's built-in widgets, then the store's own; uiState then holds WidgetsLoaded or
 * WidgetsFailed.
 */
class WidgetPickerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = WidgetRepository(application)
    @JvmField val uiState = MutableStateFlow<Any?>(null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch { SuspendTask(this@WidgetPickerViewModel, 11).invoke(this) }
    }

    override fun onCleared() {
        scope.cancel()
    }
}

/** A widget of the store's list. */
class WidgetListItem(@JvmField val entry: WidgetEntry)

/** The store's list, read, with the version of the store's own list. */
class WidgetsLoaded(@JvmField val items: List<WidgetListItem>, @JvmField val version: Int)

/** The store's own list could not be read. */
class WidgetsFailed

/**
 * The widgets the store serves: widgets.json under the address that the string widget_store_url
 * holds. Without an address the store serves none of its own.
 */
class WidgetRepository(private val context: Context) {
    fun fetchWidgets(): Result<WidgetListPayload> = runCatching {
        val address = context.getString(R.string.widget_store_url)
        if (address.isEmpty()) WidgetListPayload()
        else Gson().fromJson(URL(address + "widgets.json").readText(), WidgetListPayload::class.java)
    }
}
