package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.welrovan.os14.launcher.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The frame widget being edited: the frame's back image, the photo slots laid over it (or one
 * single photo) and the background photo. bean is the frame's config; frameItem and frameData
 * name the same config. savedFileName is the file the finished widget was saved to, "" when
 * saving failed.
 */
public final class FrameHolder extends FrameLayout {
    public final Context context;
    public final ImageView singleImage;
    public final int[] containerIds = {R.id.frame_item_container};
    public FrameWidgetBean bean;
    public FrameWidgetBean frameItem;
    public FrameWidgetBean frameData;
    public String photoPath = "";
    public String savedFileName;
    /** The folder of the frame's downloaded pictures; null while the frame is not known. */
    public String framePath;

    public FrameHolder(Context context) {
        super(context);
        this.context = context;
        RelativeLayout content = new RelativeLayout(context);
        content.setId(R.id.img_content);
        View back = new View(context);
        back.setId(R.id.frame_back);
        content.addView(back, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout items = new RelativeLayout(context);
        items.setId(R.id.frame_item_container);
        content.addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        singleImage = new ImageView(context);
        singleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // the single photo covers the frame's back, whatever size the frame gives that
        RelativeLayout.LayoutParams overBack = new RelativeLayout.LayoutParams(0, 0);
        for (int edge : new int[]{RelativeLayout.ALIGN_LEFT, RelativeLayout.ALIGN_TOP, RelativeLayout.ALIGN_RIGHT,
                RelativeLayout.ALIGN_BOTTOM}) {
            overBack.addRule(edge, R.id.frame_back);
        }
        content.addView(singleImage, overBack);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // as big as its frame, so that the editor can centre it
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (context instanceof FrameEditActivity) {
            bean = ((FrameEditActivity) context).frameWidgetBean;
            frameItem = bean;
            frameData = bean;
            if (bean != null && bean.getFrame_name() != null) {
                framePath = PrefUtils.getCategoryFile(context, "frame_widget", bean.getFrame_name()).getAbsolutePath();
            }
        }
    }

    /** Shows the frame; its pictures are fetched into its folder first when they are not there. */
    public void setFrame(FrameWidgetBean frame) {
        bean = frame;
        frameItem = frame;
        frameData = frame;
        File folder = PrefUtils.getCategoryFile(context, "frame_widget", frame.getFrame_name());
        framePath = folder.getAbsolutePath();
        FrameHolderWrapper binder = new FrameHolderWrapper(this);
        if (folder.isDirectory()) {
            binder.bind();
        } else {
            Request.Companion.download(context, frame.getDownload_url(), folder, binder);
        }
    }

    /**
     * The background photo, a file in the app's files folder; "" for none. The frame, once known,
     * is shown again with its photos.
     */
    public void setPhotoPath(String path) {
        this.photoPath = path == null ? "" : path;
        if (bean != null && bean.getDownload_url() != null) {
            new FrameHolderWrapper(this).bind();
        }
    }

    /** Adds every AddImageView inside holder to out, depth first. */
    public static void collectAddImageViews(FrameHolder holder, ArrayList out) {
        collect(holder, out);
    }

    private static void collect(ViewGroup group, ArrayList out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AddImageView) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }
}
