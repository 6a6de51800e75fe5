package unnamed;

/** Stand-in for Compose animation-core's spec that starts another one later: the spec and its start offset. */
public final class OffsetVectorizedSpec implements VectorizedSpec {
    public final VectorizedSpec delegate;
    public final long offset;

    public OffsetVectorizedSpec(VectorizedSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }
}
