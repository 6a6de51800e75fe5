package unnamed;

/** The swipe menu on one side of a list item, which a menu creator fills. */
public final class SwipeMenuModel {
}
