package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The photo frame widget: shows one of its photos with its month and name, and picks another one
 * every 10 seconds while attached ({@link TaskRunner} type 13).
 */
public class PhotoFrame extends PickedPhotosWidget {
    public String currentPhoto;
    /** The size, in pixels, photos are decoded at. */
    public final int photoSize;
    public final ImageView photoView;
    public final TextView dateText;
    public final TextView nameText;
    private final TaskRunner loop = new TaskRunner(13, this);

    public PhotoFrame(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        photoSize = Math.round(300 * getResources().getDisplayMetrics().density);
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mWidgetContainer.addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout captions = new LinearLayout(context);
        captions.setOrientation(LinearLayout.VERTICAL);
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        dateText = new TextView(context);
        dateText.setTextColor(Color.WHITE);
        captions.addView(nameText);
        captions.addView(dateText);
        mWidgetContainer.addView(captions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    @Override
    protected void showPhotos() {
        removeCallbacks(loop);
        post(loop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showPhotos();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
