package unnamed;

/**
 * Combines gz0 and CoroutineHolder without adding members.
 */
public interface IconPackScope extends gz0, CoroutineHolder {}
