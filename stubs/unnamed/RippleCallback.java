package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Stand-in for the material-ripple lambda that a ripple host calls as its ripple animates: the node is drawn again. */
public final class RippleCallback extends Lambda implements Function0 {
    public final int kind;
    public final BaseModifierNode node;

    public RippleCallback(int kind, BaseModifierNode node) {
        super(0);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        NodeUtils.invalidateDraw(node);
        return kotlin.Unit.INSTANCE;
    }
}
