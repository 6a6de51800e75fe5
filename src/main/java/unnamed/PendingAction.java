package unnamed;

/**
 * An action that is posted at most once at a time: pending stays set from the post until the
 * action runs.
 */
public abstract class PendingAction {
    public boolean pending;

    public abstract void execute();

    /** Posts the action unless it is already waiting to run. */
    public void perform(android.os.Handler handler) {
        if (!pending) {
            pending = true;
            handler.post(new DispatchRunnable3(19, this));
        }
    }
}
