package unnamed;

/** A task that loads content; it hands out what it loaded. */
public interface ContentTask {
    Object content();
}
