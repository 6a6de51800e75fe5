package unnamed;

import android.content.Context;

/** The gallery widget: the newest of its photos, filling the widget. */
public class GalleryWidgetView extends PickedPhotosWidget {
    public GalleryWidgetView(Context context, long widgetId) {
        super(context);
        this.widgetId = (int) widgetId;
    }

    @Override
    protected void showPhotos() {
        mWidgetContainer.removeAllViews();
        if (!photoPaths.isEmpty()) {
            mWidgetContainer.addView(photoView(getContext(), photoPaths.get(photoPaths.size() - 1), 600));
        }
    }
}
