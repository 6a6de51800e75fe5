package unnamed;

/** An item's holder that a binder binds. */
public class ItemHolder {
}
