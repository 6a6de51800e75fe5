package unnamed;

/** Told the new value of a named setting. */
public interface BackListener {
    void onValueChanged(String name, float value);
}
