/*
 * Concrete final subclass of ViewHolderItemBase that adds no members.
 */
package unnamed;

public final class ViewHolderItem extends ViewHolderItemBase {
}
