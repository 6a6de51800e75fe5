package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A view's parent when that is a view: the step of a walk up the view tree. */
public final class ParentFunctions {
    public static final Function1<View, View> PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
}
