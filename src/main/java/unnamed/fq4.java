package unnamed;

import java.util.function.DoubleUnaryOperator;

/** An RGB color space: its encoding transfer function (n) and the range it is clamped to. */
public final class fq4 {
    public final DoubleUnaryOperator n;
    public final float e;
    public final float f;

    public fq4(DoubleUnaryOperator oetf, float min, float max) {
        this.n = oetf;
        this.e = min;
        this.f = max;
    }
}
