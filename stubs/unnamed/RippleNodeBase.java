package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose material-ripple's ripple node: what it was made with, its size once measured
 * (a packed Size), and the ripple calls that a press, its release and a draw make.
 */
public abstract class RippleNodeBase extends BaseModifierNode {
    public final InteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSource colorSource;
    public final Function0 alphaSource;
    public long rippleSize;

    protected RippleNodeBase(InteractionSource interactionSource, boolean bounded, float radius, ColorSource colorSource,
            Function0 alphaSource) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSource = colorSource;
        this.alphaSource = alphaSource;
    }

    public abstract void showRipple(PressInteraction press, long size, float radius);

    public abstract void drawRipple(NodeDrawScope scope);

    public abstract void finishRipple(PressInteraction press);
}
