package unnamed;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public interface FloatInterpolator {
    /**
     * A single abstract method, so it can be supplied as a lambda.
     */
    float transform(float value);

    /** Springs the value to the target (SuspendTask kind 5: a panel's offset back to its place). */
    static void animateTo(FloatValueHolder value, float target, SpringForce spring) {
        new SpringAnimation(value).setSpring(spring.setFinalPosition(target)).start();
    }

    /** The folder of the icon studio's icon pack of that name (its archive is the folder's path + ".zip"). */
    static String iconPackPath(android.content.Context context, String packName) {
        return ListUtils.getStorageDir(context) + "/" + packName;
    }
}
