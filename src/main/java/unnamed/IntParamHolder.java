/*
 * BaseParamHolder subtype that passes a string and two ints straight to its parent.
 */
package unnamed;

public final class IntParamHolder extends BaseParamHolder {
    public IntParamHolder(String str, int i, int i2) {
        super(str, i, i2);
    }
}
