/* Stand-in for the Kotlin runtime's boxed Result. */
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
