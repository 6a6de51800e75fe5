package unnamed;

/** Holds a coroutine; it declares no members. */
public interface CoroutineHolder {
}
