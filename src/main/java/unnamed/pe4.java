package unnamed;

/** Gives the spring that animates the dimension at an index. */
public interface pe4 {
    FloatSpringSpec get(int index);
}
