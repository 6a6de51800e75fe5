/*
 * Outer chain, then inner; unlike Compose's CombinedModifier, equality here is identity rather
 * than comparing outer and inner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose ui's CombinedModifier: an outer chain followed by an inner one. */
public final class CombinedModifier implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return RotationUtils.chain(this, other);
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }
}
