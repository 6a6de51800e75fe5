package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose ui's Modifier companion: the empty modifier, which then replaces by the other. */
public final class ModifierDefaults implements ModifierChain {
    public static final ModifierDefaults DEFAULT = new ModifierDefaults();

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }
}
