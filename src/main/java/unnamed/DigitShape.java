package unnamed;

/**
 * One digit of the flip clock: its outline in a 250 x 550 box, a start point and four cubic
 * curves (26 numbers), which turns into the next digit during the last seconds of its period.
 */
public final class DigitShape {
    private static final float[][] DIGITS = {
            {125, 25, 194, 25, 250, 137, 250, 275, 250, 413, 194, 525, 125, 525, 56, 525, 0, 413, 0, 275, 0, 137, 56, 25, 125, 25},
            {60, 110, 80, 90, 110, 50, 125, 25, 125, 108, 125, 192, 125, 275, 125, 358, 125, 442, 125, 525, 125, 525, 125, 525, 125, 525},
            {10, 140, 10, 60, 70, 25, 125, 25, 190, 25, 240, 80, 240, 150, 240, 260, 60, 420, 0, 525, 80, 525, 170, 525, 250, 525},
            {10, 100, 40, 50, 80, 25, 125, 25, 260, 25, 260, 265, 125, 265, 270, 265, 270, 525, 125, 525, 60, 525, 20, 490, 0, 440},
            {250, 360, 170, 360, 80, 360, 0, 360, 60, 250, 130, 140, 190, 25, 190, 140, 190, 210, 190, 275, 190, 360, 190, 440, 190, 525},
            {230, 25, 160, 25, 100, 25, 30, 25, 25, 100, 20, 175, 15, 250, 110, 190, 240, 240, 240, 380, 240, 530, 60, 540, 10, 480},
            {220, 60, 130, 0, 0, 120, 0, 330, 0, 460, 60, 525, 125, 525, 200, 525, 245, 470, 245, 390, 245, 220, 20, 240, 0, 350},
            {0, 25, 80, 25, 170, 25, 250, 25, 220, 90, 180, 160, 150, 230, 130, 290, 100, 340, 90, 400, 80, 450, 75, 490, 70, 525},
            {125, 265, 10, 240, 10, 25, 125, 25, 240, 25, 240, 240, 125, 265, 260, 290, 260, 525, 125, 525, -10, 525, -10, 290, 125, 265},
            {30, 490, 120, 550, 250, 400, 250, 220, 250, 90, 190, 25, 125, 25, 50, 25, 5, 80, 5, 160, 5, 320, 230, 300, 250, 200}};

    /** The outline as last morphed. */
    public final float[] points = new float[26];
    private final int periodSeconds;
    private final int morphSeconds;

    /** A digit that changes once every periodSeconds, turning over during its last morphSeconds. */
    public DigitShape(int periodSeconds, int morphSeconds) {
        this.periodSeconds = periodSeconds;
        this.morphSeconds = morphSeconds;
    }

    /** The outline of digit from, at progress (0 to 1) through its period, on its way to digit to. */
    public void morph(int from, float progress, int to) {
        float t = (progress * periodSeconds - (periodSeconds - morphSeconds)) / morphSeconds;
        t = Math.max(0f, Math.min(1f, t));
        for (int i = 0; i < points.length; i++) {
            points[i] = DIGITS[from][i] + (DIGITS[to][i] - DIGITS[from][i]) * t;
        }
    }
}
