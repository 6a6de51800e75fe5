package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns downloaded widget backgrounds into the widget's changing backgrounds and shows one: the
 * download is one image or a folder of them (a zip is unpacked to a folder). Runs off the main
 * thread; the image is shown on the widget's thread.
 */
public final class WidgetFileTask implements Runnable {
    public final File cacheDir;
    public final File downloaded;
    public final ComposeWidgetView widgetView;
    public final ImageView imageView;
    public final int kind;

    public WidgetFileTask(File cacheDir, File downloaded, ComposeWidgetView widgetView, ImageView imageView, int kind) {
        this.cacheDir = cacheDir;
        this.downloaded = downloaded;
        this.widgetView = widgetView;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<File> files = new ArrayList<>();
        if (downloaded.isDirectory()) {
            File[] children = downloaded.listFiles();
            if (children != null) {
                Arrays.sort(children);
                files.addAll(Arrays.asList(children));
            }
        } else if (downloaded.isFile()) {
            files.add(downloaded);
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        for (File file : files) {
            Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        if (bitmaps.isEmpty()) {
            return;
        }
        widgetView.post(() -> {
            widgetView.setChangeBgs(bitmaps);
            new DispatchRunnable2(5, widgetView, imageView).run();
        });
    }
}
