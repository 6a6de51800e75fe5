package unnamed;

/** A tabbed page; binding holds its views once they are made. */
public class PagerBindingHolder {
    public PagerBinding binding;
}
