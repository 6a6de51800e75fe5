package unnamed;

/** The detail of a page: its title. */
public class PageDetail {
    public String title;
}
