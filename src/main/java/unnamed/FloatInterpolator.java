package unnamed;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public interface FloatInterpolator {
    /**
     * A single abstract method, so it can be supplied as a lambda.
     */
    float transform(float value);

    // ---- for issue 14
    /** Springs the value to the target (SuspendTask kind 5: a panel's offset back to its place). */
    static void animateTo(FloatValueHolder value, float target, SpringForce spring) {
        new SpringAnimation(value).setSpring(spring.setFinalPosition(target)).start();
    }
}
