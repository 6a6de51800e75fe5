/*
 * Registers the default option factory, then builds the shared DEFAULT_OPTIONS from
 * OptionValue.DEFAULT.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final OptionSet DEFAULT_OPTIONS;

    static {
        OptionRegistry.register(DefaultOptionFactory.INSTANCE);
        OptionValue value = OptionValue.DEFAULT;
        DEFAULT_OPTIONS = new OptionSet(value);
    }
}
