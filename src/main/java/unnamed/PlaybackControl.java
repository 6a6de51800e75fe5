/*
 * Accepts buffered and current positions and an enabled flag from callers.
 */
package unnamed;

public interface PlaybackControl {

	void setBufferedPosition(long l);

	void setPosition(long l);

	void setEnabled(boolean enabled);

}
