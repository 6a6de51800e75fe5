package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

/**
 * Hands store widgets to the launcher that places them. A widget applied while no launcher is
 * registered waits, and goes to the next launcher that registers.
 */
public final class WidgetApplyManager {
    /** Places a widget on the home screen. */
    public interface Applier {
        void applyWidget(WidgetApplyInfo info);
    }

    public static final WidgetApplyManager INSTANCE = new WidgetApplyManager();

    private Applier applier;
    private WidgetApplyInfo pending;

    private WidgetApplyManager() {
    }

    public synchronized void setApplier(Applier newApplier) {
        applier = newApplier;
        if (applier != null && pending != null) {
            WidgetApplyInfo info = pending;
            pending = null;
            applier.applyWidget(info);
        }
    }

    /** Forgets the applier, unless another one took its place meanwhile. */
    public synchronized void removeApplier(Applier old) {
        if (applier == old) {
            applier = null;
        }
    }

    public synchronized void apply(WidgetApplyInfo info) {
        if (applier != null) {
            applier.applyWidget(info);
        } else {
            pending = info;
        }
    }
}
