/*
 * Wraps another FileSource and forwards close and open to it unchanged, adding only a toString
 * that names the wrapper and the delegate.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class DelegatingSource extends FileSource {
    public final FileSource delegate;

    public DelegatingSource(FileSource delegate) {
        // Calling getClass fails at once with a NullPointerException when delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final RandomAccessHandle open(java.io.File path) throws FileNotFoundException {
        return this.delegate.open(path);
    }

    @Override
    public final String toString() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelegatingSource.class).getSimpleName() + '(' + this.delegate + ')';
    }
}
