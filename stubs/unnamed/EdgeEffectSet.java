/*
 * Builds each side's edge effect on first use, sized once from the constructor; Compose's wrapper
 * also resizes existing effects when the container's size changes, which this stub never does.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Stand-in for Compose foundation's edge effect wrapper: the platform edge effect of each side and
 * the negation effect that mirrors its stretch, each made on first use and sized to the container
 * (sideways for left and right).
 */
public final class EdgeEffectSet {
    private final Context context;
    private final int width;
    private final int height;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topNegation;
    public EdgeEffect bottomNegation;
    public EdgeEffect leftNegation;
    public EdgeEffect rightNegation;

    public EdgeEffectSet(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public static boolean isShowing(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public static boolean isStretched(EdgeEffect effect) {
        return effect != null && Build.VERSION.SDK_INT >= 31 && EdgeEffectApi31.INSTANCE.getDistance(effect) != 0f;
    }

    public EdgeEffect createEffect() {
        EdgeEffect effect = new EdgeEffect(context);
        effect.setSize(width, height);
        return effect;
    }

    private EdgeEffect sideways(EdgeEffect effect) {
        effect.setSize(height, width);
        return effect;
    }

    public EdgeEffect getOrCreateTop() {
        return topEffect != null ? topEffect : (topEffect = createEffect());
    }

    public EdgeEffect getOrCreateBottom() {
        return bottomEffect != null ? bottomEffect : (bottomEffect = createEffect());
    }

    public EdgeEffect getOrCreateLeft() {
        return leftEffect != null ? leftEffect : (leftEffect = sideways(createEffect()));
    }

    public EdgeEffect getOrCreateRight() {
        return rightEffect != null ? rightEffect : (rightEffect = sideways(createEffect()));
    }
}
