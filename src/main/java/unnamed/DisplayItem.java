package unnamed;

/** An item a list shows. */
public class DisplayItem {
}
