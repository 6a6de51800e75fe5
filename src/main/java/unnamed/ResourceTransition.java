package unnamed;

/**
 * Shows a resource on a target with a transition. Returns false when it did not set the
 * resource itself, so the target sets it.
 */
public interface ResourceTransition {
    boolean transition(Object resource, TransitionTarget target);
}
