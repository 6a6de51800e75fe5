package unnamed;

/** Stand-in for Compose ui's Measurable: measured under packed constraints (ConstraintUtils), it gives a placeable. */
public interface MeasuredChild {
    PlacedItem measure(long constraints);
}
