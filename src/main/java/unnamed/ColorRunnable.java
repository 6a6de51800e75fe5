/*
 * Passes an on/off flag to the color option controller that owner holds, to be applied whenever
 * the runnable is run.
 */
package unnamed;

/** Shows on the color option controller whether the feature is on. */
public final class ColorRunnable implements Runnable {
    private final int kind;
    private final DiffMoveListener owner;
    private final boolean enabled;

    public ColorRunnable(int kind, DiffMoveListener owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // owner.delegate must be a MultiTypeHolder whose value is a ColorOptionController;
        // otherwise the casts throw ClassCastException.
        com.android.customization.model.color.ColorOptionController controller =
                (com.android.customization.model.color.ColorOptionController) ((MultiTypeHolder) owner.delegate).value;
        controller.setFeatureEnabled(enabled);
    }
}
