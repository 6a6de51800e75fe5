package unnamed;

/**
 * Takes an index typed in as text, opens the file channel of its source, and scores a color
 * against its weights.
 */
public interface Stoppable extends FileChannelSource {
    /** Returns whether the input was taken. */
    boolean applyIndexInput(String input);

    double sumValues(HctColor color);
}
