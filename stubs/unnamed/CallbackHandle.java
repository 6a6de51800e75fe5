/* Stand-in for the callback that the suspend function behind ResumeContinuation keeps. */
package unnamed;

public interface CallbackHandle {
}
