package unnamed;

/** Gives the spring that animates the dimension at an index. */
public interface SpringSpecProvider {
    FloatSpringSpec get(int index);
}
