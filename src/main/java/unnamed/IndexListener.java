/*
 * Single-method callback that is passed an int index when notified.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(final int index);
}
