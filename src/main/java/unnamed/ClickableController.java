package unnamed;

/**
 * A controller whose view runs its action when tapped.
 */
public interface ClickableController {
    void performAction();
}
