/* Stand-in for the Kotlin runtime's CoroutineStackFrame as the safe continuation implements it. */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();
}
