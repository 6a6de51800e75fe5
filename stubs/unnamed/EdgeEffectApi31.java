package unnamed;

import android.widget.EdgeEffect;

/** Stand-in for Compose foundation's API 31 edge effect calls: the stretch distance and a pull by distance. */
public final class EdgeEffectApi31 {
    public static final EdgeEffectApi31 INSTANCE = new EdgeEffectApi31();

    public float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
