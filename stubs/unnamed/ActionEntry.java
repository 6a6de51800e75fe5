package unnamed;

/** Stand-in for Compose ui's accessibility action: a label and the function that it runs. */
public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
