/* Stand-in for transition factory lambdas that R8 merged into one class, picked by kind. */
package unnamed;

public final class IndexedLambda {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}
