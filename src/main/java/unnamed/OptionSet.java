package unnamed;

/** A set of options built on a value. */
public class OptionSet {
    public final OptionValue value;

    public OptionSet(OptionValue value) {
        this.value = value;
    }
}
