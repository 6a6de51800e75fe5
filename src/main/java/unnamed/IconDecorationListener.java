/*
 * Applies icon decoration changes to the dispatcher's current IconDecOption. Each setter writes
 * one value, the scale or an x or y offset, and then reapplies the decoration; when no option is
 * set it does nothing. After a successful load, it reads whether offsets are enabled for the
 * view's context and posts a FlagRunnable carrying that flag to the view.
 */
package unnamed;

import com.android.customization.model.decorator.IconDecOption;

public final class IconDecorationListener implements DecorationAdjustListener, LoadCallback {
    public final Dispatcher owner;

    public IconDecorationListener(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void setDecScale(float f) {
        Dispatcher dispatcher = this.owner;
        IconDecOption iconDecOption = dispatcher.option;
        if (iconDecOption != null) {
            iconDecOption.decScale = f;
            Dispatcher.applyDecoration(dispatcher);
        }
    }

    @Override
    public final void setOffsetX(float f) {
        Dispatcher dispatcher = this.owner;
        IconDecOption iconDecOption = dispatcher.option;
        if (iconDecOption != null) {
            iconDecOption.offsetX = f;
            Dispatcher.applyDecoration(dispatcher);
        }
    }

    @Override
    public final void setOffsetY(float f) {
        Dispatcher dispatcher = this.owner;
        IconDecOption iconDecOption = dispatcher.option;
        if (iconDecOption != null) {
            iconDecOption.offsetY = f;
            Dispatcher.applyDecoration(dispatcher);
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess() {
        Dispatcher dispatcher = this.owner;
        // When there is no listener, the enabled check and the post are both skipped.
        if (dispatcher.listener == null) {
            return;
        }
        boolean enabled = OffsetUtil.getInstance().forContext(dispatcher.view.getContext()).isEnabled();
        // Posting runs the FlagRunnable later on the view's message queue, not inside this
        // callback.
        dispatcher.view.post(new FlagRunnable(this, enabled, 3));
    }
}
