package unnamed;

/**
 * The eye-protection filter where the panel draws it itself instead of as a window: enabled
 * while the protection is on.
 */
public final class DisplayFilter {
    public boolean enabled;

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
