package unnamed;

import java.util.Random;

/** Random numbers. */
public final class RandomUtil {
    private RandomUtil() {
    }

    /** A random number from -offset up to scale - offset. */
    public static float nextScaled(Random random, float scale, float offset) {
        return random.nextFloat() * scale - offset;
    }
}
