package unnamed;

public final class TypeConverterEntry {
    /**
     * Immutable record linking a converter to its key and value types.
     */
    public final Class keyType;
    public final Class valueType;
    public final TypeConverter converter;

    public TypeConverterEntry(final Class keyType, final Class valueType, final TypeConverter converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }

}
