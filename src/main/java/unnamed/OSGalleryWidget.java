package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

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
        return getResources().getString(R.string.i9_gallery);
    }

    /** Shows the picture of the file, or of the Uri when there is no file. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageView.setImageURI(TextUtils.isEmpty(imagePath) ? imageUri : Uri.fromFile(new File(imagePath)));
    }
}
