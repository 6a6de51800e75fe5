package unnamed;

/** Shows a playback position and how far the media has been buffered. */
public interface ProgressSink {
    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);
}
