package unnamed;

/** A playback speed; DEFAULT is the builder of the default one. */
public class Speed {
    public static final SpeedBuilder DEFAULT = new SpeedBuilder();
}
