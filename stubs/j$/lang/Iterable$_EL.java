/*
 * Stand-in for the j$ helper that Android's library desugaring uses for Iterable's default
 * methods; it hands each call on to java.lang.Iterable.
 */
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_EL {
    private Iterable$_EL() {
    }

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
