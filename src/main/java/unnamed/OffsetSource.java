/*
 * SpecFactory decorator: it builds the delegate's spec and wraps it, together with a fixed long
 * offset, in an OffsetVectorizedSpec.
 */
package unnamed;

public final class OffsetSource implements SpecFactory {
    public final SpecFactory delegate;
    public final long offset;

    public OffsetSource(FiniteSpecFactory delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final VectorizedSpec create(Converter converter) {
        return new OffsetVectorizedSpec(this.delegate.create(converter), this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetSource)) {
            return false;
        }
        OffsetSource offsetSource = (OffsetSource) obj;
        // Equal only to another OffsetSource with the same offset and an equal delegate, which
        // matches the fields hashCode uses.
        return offsetSource.offset == this.offset && ObjectEquality.areEqual(offsetSource.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode();
        long j = this.offset;
        // Folds the 64-bit offset into an int the same way Long.hashCode does. For example,
        // 0x100000001 XOR 1 is 0x100000000, which truncates to 0; that value is added to 31 times
        // the delegate's hash.
        return (hashCode * 31) + ((int) (j ^ (j >>> 32)));
    }
}
