package unnamed;

/**
 * The ints from first towards last by step; last is the last one actually reached, so an empty
 * range such as 0..-1 has last below first.
 */
public final class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        if (step > 0 ? first >= end : first <= end) {
            this.last = end;
        } else {
            int span = Math.floorMod(step > 0 ? end - first : first - end, Math.abs(step));
            this.last = step > 0 ? end - span : end + span;
        }
    }
}
