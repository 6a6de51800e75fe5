package unnamed;

/** A value set being filled, with the hash table sized for the values it expects. */
public final class ValueSetBuilder extends ValueSet {
    public Object[] table;

    public ValueSetBuilder(int expectedSize) {
        super(expectedSize);
    }

    public ValueSetBuilder append(Object value) {
        add(value);
        return this;
    }
}
