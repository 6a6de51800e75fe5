package unnamed;

import com.lib.request.Request;

/**
 * Carries a frame widget view to the step that binds its frame, on the UI thread; as a download's
 * callback, it binds the frame once its pictures are there.
 */
public final class FrameHolderWrapper implements Request.DownloadCallback {
    public final FrameHolder holder;

    public FrameHolderWrapper(FrameHolder holder) {
        this.holder = holder;
    }

    /** Binds the frame's images to the view. */
    public void bind() {
        holder.post(new DispatchRunnable3(20, this));
    }

    @Override
    public void onSuc() {
        bind();
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onError() {
    }
}
