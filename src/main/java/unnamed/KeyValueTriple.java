/*
 * Holds a key together with two values that clashed under it, and builds the error that reports
 * the clash.
 */
package unnamed;

public final class KeyValueTriple {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyValueTriple(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Each part is turned into text with String.valueOf, so a null key or value shows as null. The
     * exception is returned, not thrown.
     */
    public final IllegalArgumentException duplicateKeyError() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(key);
        String secondText = String.valueOf(this.secondValue);
        String message = PrefKeyBuilder.joinThree(PrefKeyBuilder.builderOf("Multiple entries with same key: ", keyText, "=", firstText, " and "), keyText2, "=", secondText);
        return new IllegalArgumentException(message);
    }
}
