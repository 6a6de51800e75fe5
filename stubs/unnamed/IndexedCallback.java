/* Stand-in for transition factory callbacks that R8 merged into one class, picked by kind. */
package unnamed;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
