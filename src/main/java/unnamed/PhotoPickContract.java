package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Picks one image: the system photo picker where there is one (API 33 and later), else any app
 * that opens images. The result is the image's Uri, or null when nothing was picked.
 */
public final class PhotoPickContract extends ActivityResultContract<CropRequest, Uri> {
    public final int kind;

    public PhotoPickContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, CropRequest request) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType("image/*");
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
