/*
 * Exposes DEFAULT_FLAG as 0; its static block also builds the en-XA and ar-XB pseudo-locales.
 */
package unnamed;

import java.util.Locale;

public abstract class PseudoLocales {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
