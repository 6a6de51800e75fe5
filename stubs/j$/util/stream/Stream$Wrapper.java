/*
 * Stand-in for the j$ class that Android's library desugaring adds: turns a desugared stream
 * back into a java.util one.
 */
package j$.util.stream;

public final class Stream$Wrapper {
    private Stream$Wrapper() {
    }

    public static java.util.stream.Stream convert(Stream stream) {
        return stream == null ? null : stream.wrapped;
    }
}
