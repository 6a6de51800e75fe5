package unnamed;

/** Stand-in for Compose foundation's PressInteraction.Press: where the press began, as a packed Offset. */
public final class PressInteraction {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
