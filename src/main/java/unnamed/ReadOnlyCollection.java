/*
 * Collection backed by a LinkedHashSet, so elements are unique and iterate in insertion order.
 * Despite the class name, single-element add and remove, removeAll, retainAll and clear all change
 * the set. Only addAll and removeIf throw UnsupportedOperationException. The stream,
 * parallelStream and spliterator methods build desugared j$ objects from Collection defaults and
 * convert them to the java.util types through the wrapper classes.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class ReadOnlyCollection implements Collection, MappedMarker, j$.util.Collection {
    public final LinkedHashSet backingSet;
    
    public ReadOnlyCollection() {
        LinkedHashSet set = new LinkedHashSet();
        this.backingSet = set;
    }
    
    public final boolean add(Object element) {
        // Returns false and leaves the order unchanged when the element is already present.
        return this.backingSet.add(element);
    }
    
    public final boolean addAll(Collection elements) {
        // Bulk addition is refused even though single add is allowed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public final void clear() {
        this.backingSet.clear();
    }
    
    public final boolean contains(Object element) {
        return this.backingSet.contains(element);
    }
    
    public final boolean containsAll(Collection elements) {
        return this.backingSet.containsAll(elements);
    }
    
    public void forEach(Consumer action) {
        Iterable$_CC.$default$forEach(this, action);
    }
    
    public final boolean isEmpty() {
        return this.backingSet.isEmpty();
    }
    
    public final Iterator iterator() {
        // Returns the set's own iterator, so removing through it changes this collection.
        return this.backingSet.iterator();
    }
    
    public Stream parallelStream() {
        // The desugared parallel stream from parallelStream_2 is converted into a
        // java.util.stream.Stream for callers that expect the platform type.
        return Stream$Wrapper.convert(parallelStream_2());
    }
    
    public final boolean remove(Object element) {
        return this.backingSet.remove(element);
    }
    
    public final boolean removeAll(Collection elements) {
        return this.backingSet.removeAll(elements);
    }
    
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public final boolean retainAll(Collection elements) {
        return this.backingSet.retainAll(elements);
    }
    
    public final int size() {
        return this.backingSet.size();
    }
    
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }
    
    public Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    public final Object[] toArray() {
        // Array conversion goes through Logger helpers rather than the backing set's own toArray.
        return Logger.collectionToArray(this);
    }
    
    public Object[] toArray(IntFunction generator) {
        return Collection$_CC.$default$toArray(this, generator);
    }
    
    public final Object[] toArray(Object[] array) {
        return Logger.collectionToTypedArray(this, array);
    }

    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }
    
    public j$.util.Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }
    
    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }
}
