/*
 * Stand-in for the j$ class that Android's library desugaring adds: turns a desugared
 * spliterator back into a java.util one.
 */
package j$.util;

public final class Spliterator$Wrapper {
    private Spliterator$Wrapper() {
    }

    public static java.util.Spliterator convert(Spliterator spliterator) {
        return spliterator == null ? null : spliterator.wrapped;
    }
}
