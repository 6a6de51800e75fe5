/* Stand-in for lifecycle's SavedStateHandle as its controller registers it. */
package unnamed;

/** The state kept for a view model; entry is what the saved-state registry holds of it. */
public final class Store {
    public final Object entry;

    public Store(Object entry) {
        this.entry = entry;
    }
}
