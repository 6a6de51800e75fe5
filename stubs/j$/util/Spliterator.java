/*
 * Stand-in for the j$ spliterator that Android's library desugaring adds; it hands each call
 * on to the java.util spliterator it wraps.
 */
package j$.util;

public final class Spliterator {
    public final java.util.Spliterator wrapped;

    public Spliterator(java.util.Spliterator wrapped) {
        this.wrapped = wrapped;
    }
}
