package unnamed;

/** Takes the outcome of a load. */
public interface ResultConsumer {
    void accept(LoadResult result);
}
