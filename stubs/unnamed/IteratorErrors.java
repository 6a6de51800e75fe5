package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the error that iterators of Compose runtime and the Kotlin library throw past their end. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
