/*
 * Holds one shared StableLambda, built once from ComposeBlocks.content at class load.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final StableLambda config = new StableLambda(
            210148896, ComposeBlocks.content, false);
}
