package unnamed;

import java.util.function.DoubleUnaryOperator;

/** An RGB color space: its encoding transfer function and the range it is clamped to. */
public final class RgbColorSpace {
    public final DoubleUnaryOperator oetf;
    public final float min;
    public final float max;

    public RgbColorSpace(DoubleUnaryOperator oetf, float min, float max) {
        this.oetf = oetf;
        this.min = min;
        this.max = max;
    }
}
