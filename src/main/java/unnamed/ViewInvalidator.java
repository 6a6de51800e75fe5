/*
 * Notifies a view's parent that the view was invalidated. Views without a parent are skipped.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewInvalidator {

   public static final ViewInvalidator INSTANCE = new ViewInvalidator();

   public final void invalidateParent(HoverView view) {
      ViewParent parent = view.getParent();
      if(parent != null) {
         parent.onDescendantInvalidated(view, view);
      }
   }
}
