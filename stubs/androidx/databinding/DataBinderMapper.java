package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

import unnamed.BindingHolder2;

/**
 * Stand-in for the data-binding runtime's mapper base (androidx.databinding, which no registry
 * here serves), in the form the program's generated mappers override: a mapper gives the binding
 * of a layout it knows from the layout's root view (or its roots), and names the mappers of the
 * libraries whose layouts it does not hold. A mapper without layouts binds none.
 */
public abstract class DataBinderMapper {
    /** The binding of the layout whose root is view, or null when this mapper does not know it. */
    public BindingHolder2 getDataBinder(View view, int layoutId) {
        return null;
    }

    /** The binding of a layout inflated into several root views, or null. */
    public BindingHolder2 getDataBinder(int layoutId, View[] views) {
        return null;
    }

    /** The mappers of the libraries this one's module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
