package unnamed;

import com.welrovan.os14.blurfilter.TeachingView;

/** Holds the guide view for the task that resets it before it plays again. */
public final class TeachingHolder {
    public final TeachingView teachingView;

    public TeachingHolder(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
