package unnamed;

/** A header entry in a list of tab entries; it carries no data of its own. */
public class ListItem extends TabEntry {
    public ListItem() {
        super(null, null);
    }
}
