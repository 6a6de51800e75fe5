package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose ui's MeasureResult: a size, alignment lines and the placement of the children. */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Function1 placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    public void placeChildren(PlaceScope scope) {
        placement.invoke(scope);
    }
}
