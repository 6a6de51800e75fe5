package unnamed;

/**
 * Draws a horizontal list of options; a tap on an item hands it to onItemClick.
 */
public final class HorizontalListPickerDelegate {
    public final Object onItemClick;

    public HorizontalListPickerDelegate(ItemAction onItemClick) {
        this.onItemClick = onItemClick;
    }
}
