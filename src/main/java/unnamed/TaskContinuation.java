package unnamed;

/** The rest of a suspended call, resumed with the call's outcome. */
public interface TaskContinuation {
    void resumeWith(Object result);
}
