package unnamed;

/** A page: its title and, when it has one, its detail. */
public class PageModel {
    public String title;
    public PageDetail detail;
}
