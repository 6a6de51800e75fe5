package unnamed;

/** The base of a list item's holder; it declares no members. */
public abstract class ViewHolderItemBase {
}
