package unnamed;

/**
 * Every method takes the continuation for the call; only invokeWithResult also receives an
 * ActionScope.
 */
public interface SuspendActions {
    KotlinUnit invokeWithResult(ActionScope controller, SuspendContinuation continuation);

    Object startSuspended(SuspendContinuation continuation);

    Object resumeSuspended(SuspendContinuation continuation);
}
