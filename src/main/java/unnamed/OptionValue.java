package unnamed;

/** A value of the options; DEFAULT is the one options start with. */
public class OptionValue {
    public static final OptionValue DEFAULT = new OptionValue();
}
