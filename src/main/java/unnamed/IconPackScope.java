package unnamed;

/**
 * Combines CoroutineScope and CoroutineHolder without adding members.
 */
public interface IconPackScope extends kotlinx.coroutines.CoroutineScope, CoroutineHolder {}
