package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose material's provider of a content color and text style: no composition
 * locals are kept here, so it composes the content with its own changed flags.
 */
public final class ContentStyleProviders {
    private ContentStyleProviders() {
    }

    public static void provide(long color, TextStyleSpec style, Function2 content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 6) & 14);
    }
}
