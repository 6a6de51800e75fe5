/* Stand-in for ConstraintLayout's SplineSet, whose members the library names otherwise. */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.CurveFit;

/** Values of an attribute at points of a motion, and the curve through them. */
public abstract class AttributeSpline {
    public CurveFit curve;

    public abstract void setPoint(float position, int progress);

    public abstract void applyValue(View view, float progress);

    public abstract void setup(int curveType);
}
