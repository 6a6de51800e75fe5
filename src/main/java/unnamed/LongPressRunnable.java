package unnamed;

/** The long-press check of a CheckLongPressHelper: the press was held, so its listener is told. */
public final class LongPressRunnable implements Runnable {
    private final CheckLongPressHelper helper;

    LongPressRunnable(CheckLongPressHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.pendingCheck = null;
        if (helper.view.getParent() != null && helper.listener.onLongClick(helper.view)) {
            helper.view.setPressed(false);
        }
    }
}
