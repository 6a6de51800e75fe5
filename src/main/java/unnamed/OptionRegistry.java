package unnamed;

import java.util.ArrayList;

/** The option factories registered so far, in order. */
public final class OptionRegistry {
    public static final ArrayList<Object> factories = new ArrayList<>();

    public static void register(Object factory) {
        factories.add(factory);
    }
}
