/*
 * Stand-in for the j$ class that Android's library desugaring adds: the default methods of
 * Iterable, for classes that implement the desugared interfaces.
 */
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_CC {
    private Iterable$_CC() {
    }

    public static void $default$forEach(Iterable iterable, Consumer action) {
        for (Object item : iterable) {
            action.accept(item);
        }
    }
}
