package unnamed;

/**
 * Runs with a flag for its target. Kind 3: the decoration of an IconDecorationListener's
 * dispatcher was applied, so the icons of its view are drawn again; the flag is not used.
 */
public final class FlagRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dispatcher.redraw(((IconDecorationListener) target).owner.view);
    }
}
