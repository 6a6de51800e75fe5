package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the photo widgets share: a tap asks the launcher's gallery pick for a photo, which is kept
 * in the app's files (widget_photos/ and the widget's id); the widget shows the photos kept for it.
 */
public abstract class PickedPhotosWidget extends OSBasicWidget {
    /** The files of the widget's photos, oldest first. */
    public final ArrayList<String> photoPaths = new ArrayList<>();
    private final TextView hint;

    protected PickedPhotosWidget(Context context) {
        super(context, null);
        hint = new TextView(context);
        hint.setText(R.string.widget_add_photo);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (mLauncher != null) {
                mLauncher.pickPhoto(new LauncherCallback(18, this));
            }
        });
    }

    @Override
    public void setAppWidget(int widgetId) {
        super.setAppWidget(widgetId);
        loadPhotos();
    }

    /** Keeps a copy of the picked photo, under its name, for this widget and shows it; an unreadable one is left out. */
    public void addPhoto(Uri uri) {
        File dir = photoDir();
        dir.mkdirs();
        File file = new File(dir, displayName(uri));
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            return;
        }
        loadPhotos();
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            // a file uri has no columns: its own name follows
        }
        return new File(uri.getPath()).getName();
    }

    private File photoDir() {
        return new File(getContext().getFilesDir(), "widget_photos/" + widgetId);
    }

    private void loadPhotos() {
        photoPaths.clear();
        File[] files = photoDir().listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File file : files) {
                photoPaths.add(file.getPath());
            }
        }
        hint.setVisibility(photoPaths.isEmpty() ? VISIBLE : GONE);
        showPhotos();
    }

    /** Shows the widget's photos (photoPaths) in its own way. */
    protected abstract void showPhotos();

    /** An image view of the photo file, filling its place and cropped to it. */
    protected static android.widget.ImageView photoView(Context context, String path, int size) {
        android.widget.ImageView view = new android.widget.ImageView(context);
        view.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(SpanUtil.decodeFileBitmap(path, size, size));
        return view;
    }
}
