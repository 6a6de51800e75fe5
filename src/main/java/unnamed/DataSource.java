package unnamed;

/** Where a view model's data comes from. */
public interface DataSource {
    Object load() throws Exception;
}
