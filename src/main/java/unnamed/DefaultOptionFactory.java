package unnamed;

/** The factory of the default options. */
public final class DefaultOptionFactory {
    public static final DefaultOptionFactory INSTANCE = new DefaultOptionFactory();
}
