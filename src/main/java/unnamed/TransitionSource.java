package unnamed;

/** Where a loaded resource came from, which picks its transition. */
public enum TransitionSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
