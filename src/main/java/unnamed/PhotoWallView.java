/*
 * Shows up to the six newest photos of the widget in a three-column grid, rebuilding the grid each
 * time the photos are shown.
 */
package unnamed;

import android.content.Context;
import android.widget.GridLayout;

/** The photo wall widget: its newest six photos in two rows of three. */
public class PhotoWallView extends PickedPhotosWidget {
    public PhotoWallView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
    }

    @Override
    protected void showPhotos() {
        mWidgetContainer.removeAllViews();
        GridLayout wall = new GridLayout(getContext());
        wall.setColumnCount(3);
        // Walks from the newest photo back: with 8 photos, i runs from 7 down to 2, giving six
        // cells; with 2 photos, from 1 down to 0.
        for (int i = photoPaths.size() - 1; i >= Math.max(0, photoPaths.size() - 6); i--) {
            GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // A size of 0 with weight 1 makes every cell share the grid's room equally.
            cell.width = cell.height = 0;
            wall.addView(photoView(getContext(), photoPaths.get(i), 300), cell);
        }
        mWidgetContainer.addView(wall);
    }
}
