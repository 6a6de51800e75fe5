package unnamed;

/** The breathing light of a live-effect preview: how fast it pulses and how bright it is (0.1 to 1). */
public final class BreathLight {
    public int speed;
    public float brightness = 1f;
}
