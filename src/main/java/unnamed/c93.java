package unnamed;

/** A tabbed page; b holds its views once they are made. */
public class c93 {
    public n93 b;
}
