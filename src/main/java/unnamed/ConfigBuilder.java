package unnamed;

/** The options a {@link ThreadConfig} is built from; its limits are fixed, so it holds none. */
public final class ConfigBuilder {
}
