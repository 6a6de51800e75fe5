package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * The swipe direction set on each swipe-dismiss behavior, which the behavior does not give
 * out; a behavior whose direction was not set here swipes either way.
 */
public final class SwipeDirections {
    private static final WeakHashMap<SwipeDismissBehavior, Integer> directions = new WeakHashMap<>();

    private SwipeDirections() {
    }

    /** Sets the direction on the behavior and keeps it. */
    public static void set(SwipeDismissBehavior behavior, int direction) {
        behavior.setSwipeDirection(direction);
        directions.put(behavior, direction);
    }

    public static int of(SwipeDismissBehavior behavior) {
        Integer direction = directions.get(behavior);
        return direction != null ? direction : SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
    }
}
