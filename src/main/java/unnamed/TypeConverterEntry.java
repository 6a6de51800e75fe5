/*
 * Pairs a key class and a value class with a Glide ResourceTranscoder. All three fields are final
 * and set only by the constructor.
 */
package unnamed;

public final class TypeConverterEntry {
    public final Class keyType;
    public final Class valueType;
    public final com.bumptech.glide.load.resource.transcode.ResourceTranscoder converter;

    public TypeConverterEntry(final Class keyType, final Class valueType, final com.bumptech.glide.load.resource.transcode.ResourceTranscoder converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }

}
