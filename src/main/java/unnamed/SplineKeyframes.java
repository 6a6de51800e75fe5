/*
 * Interpolates a custom ConstraintAttribute along a curve built from keyframes keyed by position.
 * setup turns each keyframe's key into a position and its values into one row of samples, then
 * builds the curve. applyValue samples the curve at a given progress and writes the result to the
 * view through the first keyframe's attribute. setup must run before applyValue, because it sizes
 * values and creates the curve.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintAttribute;

public final class SplineKeyframes extends AttributeSpline {
    /**
     * Always throws; points come from the keyframes array instead.
     */
    @Override
    public final void setPoint(float position, int progress) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    public SparseArray keyframes;
    public float[] values;

    @Override
    public final void applyValue(View view, float progress) {
        this.curve.getPos(progress, this.values);
        ConstraintAttribute attribute = (ConstraintAttribute) this.keyframes.valueAt(0);
        ThemeStore.setInterpolatedValue(attribute, view, this.values);
    }

    @Override
    public final void setup(int curveType) {
        SparseArray attributes = this.keyframes;
        int count = attributes.size();
        // The number of values comes from the first keyframe, and the same count sizes every
        // sample row.
        int valueCount = ((ConstraintAttribute) attributes.valueAt(0)).noOfInterpValues();
        double[] positions = new double[count];
        this.values = new float[valueCount];
        double[][] samples = new double[count][valueCount];
        for (int i = 0; i < count; i++) {
            int keyAt = attributes.keyAt(i);
            ConstraintAttribute attribute = (ConstraintAttribute) attributes.valueAt(i);
            // Keys are percentages: key 50 becomes position 0.5.
            positions[i] = keyAt * 0.01d;
            // values serves as scratch space; it is filled for each keyframe and then copied into
            // that keyframe's sample row.
            attribute.getValuesToInterpolate(this.values);
            int i2 = 0;
            while (true) {
                float[] current = this.values;
                if (i2 >= current.length) {
                    break;
                }
                samples[i][i2] = current[i2];
                i2++;
            }
        }
        this.curve = BitmapBlurHelper.createCurve(curveType, positions, samples);
    }
}
