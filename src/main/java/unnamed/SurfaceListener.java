package unnamed;

/** Told about the video surface of a 360° video view. */
public interface SurfaceListener {
}
