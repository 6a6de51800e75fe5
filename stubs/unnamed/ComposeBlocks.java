package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the singleton composable lambdas that the Compose compiler makes; the content here composes nothing. */
public final class ComposeBlocks {
    public static final Function2 content = (composer, changed) -> Unit.INSTANCE;

    private ComposeBlocks() {
    }
}
