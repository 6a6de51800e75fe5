package unnamed;

/** A growable array of entries, starting from the array given (all slots empty). */
public final class ElementVector {
    public VectorEntry[] content;
    public int size;

    public ElementVector(VectorEntry[] content) {
        this.content = content;
    }

    public void add(VectorEntry entry) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = entry;
    }
}
