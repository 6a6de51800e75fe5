package unnamed;

/** Told when a screen's work is done; animate asks for the exit animation. */
public interface FinishCallback {
    void onFinish(boolean animate);
}
