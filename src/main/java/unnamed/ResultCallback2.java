package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The result of a photo pick, whose kind picks what follows. Kind 10: the photo picked for a
 * frame widget goes to the crop screen with the frame's mask (mask.png) and back image, both in
 * the frame's folder, and the crop screen answers FrameEditActivity with request 24317.
 * (ResultCallback is the interface of the same name that result holders implement.)
 */
public final class ResultCallback2 implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public ResultCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (kind == 10 && uri != null) {
            FrameEditActivity activity = (FrameEditActivity) target;
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(uri);
            Intent intent = new Intent(activity, NewCropPhotoActivity.class);
            intent.putParcelableArrayListExtra("is_select_images_uri", uris);
            String folder = activity.getWidget().framePath;
            intent.putExtra("mask_file", new File(folder, "mask.png").getPath());
            intent.putExtra("back_file", new File(folder, activity.getFrameWidgetBean().getFrame_back() + ".png").getPath());
            activity.startActivityForResult(intent, 24317);
        }
    }
}
