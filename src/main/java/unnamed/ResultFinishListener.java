package unnamed;

/** Told when a job finished, and whether its result is ok. */
public interface ResultFinishListener {
    void onFinished(boolean resultOk);
}
