/*
 * Tilts the pages of a paged launcher view in 3D as it scrolls and sets each page's cell-layout
 * background alpha from its tilt. When the scroll lands exactly on a page boundary, it resets
 * every rotation and either clears the backgrounds or fades in the current page and its
 * neighbours. lastPage skips repeat calls with the same position, and rotationRadius is a static
 * shared by all instances, recomputed from the viewport width on each call.
 */
package unnamed;

import android.view.View;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.PagedView;

public final class PageTransformer implements PageEffect {
    public static float rotationRadius;
    public int lastPage;

    static {
        PageTransformer.rotationRadius = 480f;
    }

    @Override
    public final void transformPage(PagedView pagedView, int position) {
        int viewportWidth = pagedView.getViewportWidth();
        // A zero width would make the radius zero and the final modulo divide by zero, so nothing
        // is done.
        if (viewportWidth == 0) {
            return;
        }

        if (this.lastPage == position) {
            return;
        }

        this.lastPage = position;
        // For example, a width of 1080 gives a radius of 960, so a page one full width right of
        // scrollX gets an offset of 1.125 and is turned 11.25 degrees.
        PageTransformer.rotationRadius = ((float) (((double) (viewportWidth * 8)) / 9));
        int scrollX = pagedView.getScrollX();
        int i;
        for (i = 0; i < pagedView.getChildCount(); ++i) {
            // Assumes every page is exactly one viewport wide.
            int pageLeft = i * viewportWidth;
            // Only pages that are at least partly visible are rotated
            if (pageLeft <= viewportWidth + scrollX && pageLeft + viewportWidth >= scrollX) {
                View child = pagedView.getChildAt(i);
                float offset = -(((float) (scrollX - pageLeft))) / PageTransformer.rotationRadius;
                float factor = 10f;
                float rotation = offset * factor;
                if (rotation > 90f) {
                    continue;
                }

                if (rotation < -90f) {
                    continue;
                }

                if (!pagedView.getVertical()) {
                    child.setRotationY(-rotation);
                }
                else {
                    child.setRotationX(-rotation);
                }

                // Children that are not CellLayout throw ClassCastException here, and it is
                // swallowed, so only their rotation changes.
                try {
                    // Tilt as a fraction of 10 degrees, reduced by 1 above 1, then square-rooted
                    // and floored at 0.3; for example, 11.25 degrees gives 1.125, then 0.125, then
                    // about 0.354, and 5 degrees gives about 0.707.
                    float alpha = Math.abs(rotation) / factor;
                    if (alpha > 1) {
                        alpha = (float) (alpha - 1.0);
                    }

                    alpha = Math.max(((float) Math.sqrt(alpha)), 0.3f);
                    ((CellLayout) child).setBackgroundAlpha(alpha);
                }
                catch (Exception e) {
                }
            }
        }

        // Between page boundaries the method stops here and leaves the tilts in place.
        if (scrollX % viewportWidth != 0) {
            return;
        }

        double scroll = position;
        double halfWidth = viewportWidth / 2.0;
        int animate = 1;
        // position is treated as a pixel offset: within half a width of the start while on page 0
        // or 1 counts as the start edge, and within half a width of the last page's left edge
        // while on one of the last two pages counts as the end.
        boolean atStart = scroll - halfWidth > 0 || pagedView.getCurrentPage() != 0 && pagedView.getCurrentPage() != 1 ? false : true;
        int childCount = pagedView.getChildCount();
        boolean atEnd = scroll - ((childCount - 1) * viewportWidth - halfWidth) < 0 || pagedView.getCurrentPage() != pagedView.getChildCount() - 1 && pagedView.getCurrentPage() != pagedView.getChildCount() - 2 ? false : true;
        if (atStart || atEnd) {
            animate = 0;
        }

        // Each page's rotation is reset to 0 once scrolling has settled on a boundary.
        for (i = 0; i < pagedView.getChildCount(); ++i) {
            View child = pagedView.getChildAt(i);
            if (!pagedView.getVertical()) {
                child.setRotationY(0f);
            }
            else {
                child.setRotationX(0f);
            }

            // At either edge every background is cleared; otherwise only the current page and its
            // two neighbours fade in, and all others are cleared.
            try {
                if (animate == 0) {
                    ((CellLayout) child).setBackgroundAlpha(0f);
                }
                else if (i != pagedView.getCurrentPage() && i != pagedView.getCurrentPage() - 1 && i != pagedView.getCurrentPage() + 1) {
                    ((CellLayout) child).setBackgroundAlpha(0f);
                }
                else {
                    ((CellLayout) child).setBackgroundAlphaWithAnim();
                }
            }
            catch (Exception e) {
            }
        }
    }
}
