/*
 * Stand-in for the j$ class that Android's library desugaring adds: the default methods of
 * Collection, made from the collection's iterator so they never call back into it.
 */
package j$.util;

import java.util.Spliterators;
import java.util.function.IntFunction;
import java.util.stream.StreamSupport;

public final class Collection$_CC {
    private Collection$_CC() {
    }

    public static Object[] $default$toArray(java.util.Collection collection, IntFunction generator) {
        return collection.toArray((Object[]) generator.apply(0));
    }

    public static Spliterator $default$spliterator(java.util.Collection collection) {
        return new Spliterator(Spliterators.spliterator(collection, 0));
    }

    public static j$.util.stream.Stream $default$stream(java.util.Collection collection) {
        return new j$.util.stream.Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), false));
    }

    public static j$.util.stream.Stream $default$parallelStream(java.util.Collection collection) {
        return new j$.util.stream.Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), true));
    }
}
