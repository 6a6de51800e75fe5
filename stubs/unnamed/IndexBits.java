package unnamed;

/** Stand-in for the trie helpers of Compose runtime's persistent vector: 32 slots a node. */
public final class IndexBits {
    private IndexBits() {
    }

    /** The 5-bit slot of index at one level of the trie, the level given by its shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
