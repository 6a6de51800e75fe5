package unnamed;

/** The description of a config pack, made once for the process (ConfigHolder.packInfo). */
public final class PackInfo {
}
