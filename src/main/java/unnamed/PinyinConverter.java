package unnamed;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns Chinese characters into their pinyin spelled in plain ASCII letters, so that Chinese titles
 * sort among Latin ones. For example "微信" becomes "wei xin". Characters that are not Chinese pass
 * through unchanged.
 */
public final class PinyinConverter {
    private static PinyinConverter sInstance;

    /**
     * The platform transliterator from Han to Latin, then to ASCII to drop the tone marks. It is
     * null before Android 10, whose platform has no such transliterator; text then passes through
     * unchanged and sorts by the collator alone.
     */
    private final Transliterator mTransliterator;

    private PinyinConverter() {
        mTransliterator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Transliterator.getInstance("Han-Latin; Latin-ASCII") : null;
    }

    public static synchronized PinyinConverter getInstance() {
        if (sInstance == null) {
            sInstance = new PinyinConverter();
        }
        return sInstance;
    }

    /** One transliterator is shared, so calls are serialised. */
    public synchronized String convert(String text) {
        if (mTransliterator == null) {
            return text;
        }
        return mTransliterator.transliterate(text);
    }
}
