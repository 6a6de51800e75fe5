package unnamed;

/** Told that a setting's value changed (true when it was taken), or that it was reset. */
public interface ValueChangeHandler {
    boolean onValueChanged(String value);

    void onReset();
}
