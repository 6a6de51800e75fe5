/*
 * Static wrappers that each forward their arguments to a single platform constructor for color
 * filters, render nodes, media sessions or window-insets builders; noOp does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static RenderNode createRenderNode() {
        // The string is only the render node's debug name, and it is the sole difference from
        // createComposeRenderNode.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        // Starts from the given insets' values, so callers can override some fields and keep the
        // rest.
        return new WindowInsets.Builder(insets);
    }

    public static void noOp() {
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }
}
