package unnamed;

/** Maps a position on the screen to the target's own coordinates (packed offsets). */
public interface PositionMapper {
    long screenToLocal(long screenPosition);
}
