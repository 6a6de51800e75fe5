package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose ui's Modifier: a chain of elements, joined by then, walked by all and foldIn. */
public interface ModifierChain {
    ModifierChain then(ModifierChain other);

    boolean all(Function1 predicate);

    Object foldIn(Object initial, Function2 operation);
}
