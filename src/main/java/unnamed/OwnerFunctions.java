package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** The lifecycle owner a view was given (ViewTreeLifecycleOwner's tag), null when none. */
public final class OwnerFunctions {
    public static final Function1<View, LifecycleOwner> OWNER = view -> {
        Object owner = view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    };
}
