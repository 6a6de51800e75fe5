package unnamed;

/** Told when a list item is dragged onto another one's place, or swiped away. */
public interface ItemMoveCallback extends ItemTouchListener {
}
