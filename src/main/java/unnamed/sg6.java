package unnamed;

/** Something whose state is moved on by number (h). */
public interface sg6 {
    void h(int state);
}
