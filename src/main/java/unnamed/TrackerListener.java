package unnamed;

/** Told when a tracked group of children starts and when all of them have finished. */
public interface TrackerListener {
    void onStart();

    void onEnd();
}
