package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Starts a media picker registered by an activity; the picked item's Uri goes to the callback
 * given at registration.
 */
public final class ResultLauncher {
    private final ActivityResultLauncher<String> contentLauncher;

    /** contentLauncher is registered for ActivityResultContracts.GetContent. */
    public ResultLauncher(ActivityResultLauncher<String> contentLauncher) {
        this.contentLauncher = contentLauncher;
    }

    public void launch(MediaPickRequest request, ActivityOptionsCompat options) {
        contentLauncher.launch(request.mediaType.mimeType, options);
    }
}
