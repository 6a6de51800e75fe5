package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose ui's MeasureScope: it reports a measured layout's size and how it places its children. */
public interface LayoutScope extends IntrinsicScope {
    default MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
