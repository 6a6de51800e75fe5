package unnamed;

/**
 * Run with the option item that was tapped.
 */
public interface ItemAction {
    void invoke(OptionsItem item);
}
