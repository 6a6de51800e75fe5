package unnamed;

/** A function of one double, such as a color space's transfer function. */
public interface hc1 {
    double apply2(double value);
}
