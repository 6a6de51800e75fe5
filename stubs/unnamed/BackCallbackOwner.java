/* Stand-in for androidx.activity's OnBackPressedDispatcher as far as its back callback reads it. */
package unnamed;

public final class BackCallbackOwner {
    /** The callback handling the back gesture in progress, null when there is none. */
    public Object activeCallback;
}
