package unnamed;

import com.welrovan.os14.launcher.font.XLauncherFontApplier;

/**
 * The font applier of the running launcher; the font preview screen applies fonts through it.
 * It is null until the launcher registers one.
 */
public final class FontApplierRegistry {
    public static volatile XLauncherFontApplier applier;

    private FontApplierRegistry() {
    }
}
