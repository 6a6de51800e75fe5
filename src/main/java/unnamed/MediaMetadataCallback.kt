package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.welrovan.cmnwidgetsdk.ComposeWidgetView

/**
 * Keeps a compose widget's music views in step with the media session it follows.
 */
class MediaMetadataCallback(private val view: ComposeWidgetView) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        view.post { view.refreshMediaViews() }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        view.post { view.refreshMediaViews() }
    }
}
