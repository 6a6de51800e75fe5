package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.WidgetTypeClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The photo frame widget: shows a photo from the app's "photo_frame" folder with its month and
 * name, and picks another one every 10 seconds while attached ({@link TaskRunner} type 13).
 */
public class PhotoFrame extends OSBasicWidget {
    public final ArrayList<String> photoPaths = new ArrayList<>();
    public String currentPhoto;
    /** The size, in pixels, photos are decoded at. */
    public final int photoSize;
    public final ImageView photoView;
    public final TextView dateText;
    public final TextView nameText;
    private final TaskRunner loop = new TaskRunner(13, this);

    public PhotoFrame(Context context) {
        this(context, null);
    }

    public PhotoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        photoSize = Math.round(300 * getResources().getDisplayMetrics().density);
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout captions = new LinearLayout(context);
        captions.setOrientation(LinearLayout.VERTICAL);
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        dateText = new TextView(context);
        dateText.setTextColor(Color.WHITE);
        captions.addView(nameText);
        captions.addView(dateText);
        addView(captions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        // A tap picks photos while there are none, else opens the one shown.
        setOnClickListener(new WidgetTypeClickListener(this, 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        photoPaths.clear();
        File[] files = new File(getContext().getFilesDir(), "photo_frame").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    photoPaths.add(file.getPath());
                }
            }
        }
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
