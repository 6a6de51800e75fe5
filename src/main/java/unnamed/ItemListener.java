package unnamed;

/** Told which item is selected now. */
public interface ItemListener {
    void onSelectionChanged(Object item);
}
