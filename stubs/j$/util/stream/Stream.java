/*
 * Stand-in for the j$ stream that Android's library desugaring adds; it hands each call on to
 * the java.util stream it wraps.
 */
package j$.util.stream;

public final class Stream {
    public final java.util.stream.Stream wrapped;

    public Stream(java.util.stream.Stream wrapped) {
        this.wrapped = wrapped;
    }
}
