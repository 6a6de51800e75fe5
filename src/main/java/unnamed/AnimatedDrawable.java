package unnamed;

/** A drawable that animates when it shows or hides. */
public interface AnimatedDrawable {
    /** Shows or hides the drawable, restarting or animating the change as asked. */
    boolean setAnimating(boolean visible, boolean restart, boolean animate);
}
