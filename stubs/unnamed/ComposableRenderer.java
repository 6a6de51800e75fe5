package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for a Compose content that composes a model with the composer and its changed flags. */
public interface ComposableRenderer {
    void render(ContentModel model, Composer composer, int changed);
}
