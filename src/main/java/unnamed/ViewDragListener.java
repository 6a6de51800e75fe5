package unnamed;

/** Told when a list item is dragged or swiped. */
public interface ViewDragListener extends ItemTouchListener {
}
