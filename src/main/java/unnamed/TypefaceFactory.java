package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Builds typefaces from font files. */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The typeface of the first font that opens, in the given style; null when none opens. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd == null) {
                    continue;
                }
                Typeface typeface = new Typeface.Builder(pfd.getFileDescriptor())
                        .setWeight(font.weight).setItalic(font.italic).build();
                return Typeface.create(typeface, style);
            } catch (IOException | RuntimeException e) {
                // try the next font
            }
        }
        return null;
    }
}
