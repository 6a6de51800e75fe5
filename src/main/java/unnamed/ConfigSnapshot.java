/*
 * Immutable bundle of a min/max range, an extras map and a title callback. notifyCallback reads
 * the target's current page model and passes either its detail title or its own title to the
 * callback.
 */
package unnamed;

import java.util.Map;

public final class ConfigSnapshot implements ConfigProvider {
    public final int minValue;
    public final int maxValue;
    public final Map extras;
    public final DispatchSource source;
    public final TargetHolder target;
    public final kotlin.jvm.functions.Function1 callback;

    public ConfigSnapshot(int minValue, int maxValue, Map extras, DispatchSource source, TargetHolder target, kotlin.jvm.functions.Function1 callback) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.extras = extras;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final int getMaxValue() {
        return this.maxValue;
    }

    @Override
    public final int getMinValue() {
        return this.minValue;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final void notifyCallback() {
        // Reads the model at call time, not at construction, so the title follows the latest page;
        // the callback runs exactly once per call.
        ScreenState state = this.target.state;
        boolean active = this.source.isActive();
        kotlin.jvm.functions.Function1 callback = this.callback;
        // If the source is inactive or the model has no detail, control falls through to the
        // page's plain title.
        if (active) {
            // Prefer the detail title when one is present
            PageDetail detail = ((PageModel) state.pageHolder.model).detail;
            if (detail != null) {
                callback.invoke(detail.title);
                return;
            }
        }

        // Casts the model to PageModel, so any other model type throws ClassCastException here.
        callback.invoke(((PageModel) state.pageHolder.model).title);
    }

    /**
     * No extra callback is supplied, so callers always get null.
     */
    @Override
    public final kotlin.jvm.functions.Function1 getExtraCallback() {
        return null;
    }
}
