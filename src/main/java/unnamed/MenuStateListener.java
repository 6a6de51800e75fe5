package unnamed;

/** Told, through b(), that a side of a SlidingMenu has opened. */
public interface MenuStateListener {
    void b();
}
