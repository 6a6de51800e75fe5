package unnamed;

/** Work done inside one database transaction; its result is handed back. */
public interface pm5 {
    Object runInTransaction();
}
