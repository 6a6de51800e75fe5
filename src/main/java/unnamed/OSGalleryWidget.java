package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.WidgetTypeClickListener;

/**
 * The gallery widget: the picture picked for it, by its file (imagePath) or its Uri. A tap picks a
 * picture while there is none, else opens the picture in a viewer.
 */
public class OSGalleryWidget extends OSBasicWidget {
    public Uri imageUri;
    public String imagePath;
    public final ImageView imageView;

    public OSGalleryWidget(Context context) {
        super(context, null);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mWidgetContainer.addView(imageView);
        mWidgetContainer.setOnClickListener(new WidgetTypeClickListener(this, 0));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.gallery_widget_title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showPicture();
    }

    /** Shows the picture of the file, or of the Uri when there is no file. */
    public void showPicture() {
        int size = Math.round(300 * getResources().getDisplayMetrics().density);
        imageView.setImageBitmap(!TextUtils.isEmpty(imagePath) ? SpanUtil.decodeFileBitmap(imagePath, size, size)
                : imageUri != null ? SpanUtil.decodeUriBitmap(getContext(), imageUri, size, size) : null);
    }
}
