/* Stand-in for the callback that the suspend function behind ResumeContinuation keeps; see SuspendHandler. */
package unnamed;

public interface CallbackHandle {
}
