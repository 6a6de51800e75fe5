package unnamed;

/** The base that holders of the request kind copy: a default request and ten zero longs. */
public final class HolderDefaults {
    public static final MultiRoleHolder base = new MultiRoleHolder(0, new ApiRequest(), new long[10], false);

    private HolderDefaults() {
    }
}
