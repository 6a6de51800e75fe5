/* Stand-in for androidx.transition's view properties: transition alpha (10) and clip bounds (11). */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class IndexedProperty extends Property {
    public final int kind;

    public IndexedProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object view) {
        return kind == 10 ? (Object) ((View) view).getTransitionAlpha() : ((View) view).getClipBounds();
    }

    @Override
    public void set(Object view, Object value) {
        if (kind == 10) {
            ViewCompatHelper2.setTransitionAlpha((View) view, (Float) value);
        } else {
            ((View) view).setClipBounds((Rect) value);
        }
    }
}
