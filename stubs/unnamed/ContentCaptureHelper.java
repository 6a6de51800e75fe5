package unnamed;

/**
 * Stand-in for Compose ui's content capture manager as translation uses it: the translation state
 * (0 none, 1 cleared or hidden, 2 shown) and the current semantics nodes by id.
 */
public final class ContentCaptureHelper {
    public int translationState;
    public IntObjectTable nodes = new IntObjectTable(0);

    public IntObjectTable currentNodes() {
        return nodes;
    }
}
