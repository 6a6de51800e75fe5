/*
 * Handles a string-and-int request through a Kotlin Continuation and reports readiness.
 */
package unnamed;

public interface RequestHandler {
    Object handle(String str, int i, kotlin.coroutines.Continuation callback);

    boolean isReady();
}
