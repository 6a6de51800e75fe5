package unnamed;

/** Told once something has finished, such as a tap on a tab title. */
public interface CompleteListener {
    void onComplete();
}
