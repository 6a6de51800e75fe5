/*
 * Builds, into a matrix the caller supplies, the transform that maps a view's local coordinates
 * into the space of an enclosing CoordinatorLayout. It recurses to the outermost parent first, and
 * each level then pre-applies its scroll, its left/top position and its own transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {

    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();
    public static final ThreadLocal inverseMatrixThreadLocal = new ThreadLocal();

    public static void offsetMatrixToLayout(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            offsetMatrixToLayout(coordinatorLayout, view2, matrix);
            // The parent's scroll is subtracted because a child appears shifted by it on screen.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix matrix2 = view.getMatrix();
        if (!matrix2.isIdentity()) {
            matrix.preConcat(matrix2);
        }
    }
}
