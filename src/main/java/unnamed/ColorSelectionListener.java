package unnamed;

/** Told when a color is selected. */
public interface ColorSelectionListener {
    void onColorSelected(int color);
}
