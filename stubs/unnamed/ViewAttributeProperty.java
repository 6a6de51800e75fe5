/* Stand-in for androidx.core's ViewCompat accessibility view property, kept package-private there. */
package unnamed;

import android.view.View;

/** A view attribute that the platform keeps from API level from on, stored under tag key before. */
public abstract class ViewAttributeProperty {
    public final int key;
    public final Class type;
    public final int from;
    public final int to;

    public ViewAttributeProperty(int key, Class type, int from, int to) {
        this.key = key;
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);
}
