package unnamed;

/** Carries a frame widget view to the step that binds its frame, on the UI thread. */
public final class FrameHolderWrapper {
    public final FrameHolder holder;

    public FrameHolderWrapper(FrameHolder holder) {
        this.holder = holder;
    }

    /** Binds the frame's images to the view. */
    public void bind() {
        holder.post(new DispatchRunnable3(20, this));
    }
}
