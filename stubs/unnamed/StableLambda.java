package unnamed;

/** Stand-in for Compose runtime's composable lambda (internal to the runtime): a key, the lambda's body and whether it is tracked. */
public final class StableLambda {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public StableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
