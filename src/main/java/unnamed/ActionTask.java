package unnamed;

/**
 * An action waiting to run (b), unless it is cancelled first; i says it has already run.
 * b(true) runs it now, b(false) drops it.
 */
public final class ActionTask {
    public Runnable b;
    public boolean i;

    public ActionTask(Runnable action) {
        this.b = action;
    }

    public void b(boolean runNow) {
        Runnable action = b;
        b = null;
        if (runNow && action != null) {
            i = true;
            action.run();
        }
    }
}
