package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the error that Compose runtime's collection iterators throw past their end. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
