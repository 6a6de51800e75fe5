/*
 * Stand-in for android-gif-drawable's GifViewUtils, under the name the program's copy calls: the
 * library's decoder is native code for devices only, so an animated resource is set through the
 * platform's ImageDecoder.
 */
package pl.droidsonroids.gif;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class f {
    /** The resource types an animated image may come from. */
    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    /** Sets the resource as the view's source (or background) when it is an animated image. */
    public static boolean c(ImageView view, boolean source, int resId) {
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(view.getResources(), resId));
            if (!(drawable instanceof AnimatedImageDrawable)) {
                return false;
            }
            if (source) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
