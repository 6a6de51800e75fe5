package unnamed;

/**
 * Makes window insets from stable insets (those of the system bars, shown or not) and visible
 * insets (those of the bars shown now). Each platform level has its own way to do it.
 */
public abstract class WindowInsetsBuilder {
    public abstract void setStableInsets(InsetValues insets);

    public abstract void setVisibleInsets(InsetValues insets);

    public abstract WindowInsetsWrapper build();
}
