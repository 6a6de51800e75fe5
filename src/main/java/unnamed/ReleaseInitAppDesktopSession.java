package unnamed;

import android.app.Activity;

import com.welrovan.os14.launcher.util.UIUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends the launcher's process once the first-run guide has applied a theme, so that the system
 * starts the home screen again with it (kind 5 of ValueSupplier2, which is not built yet).
 */
public final class ReleaseInitAppDesktopSession implements Function0<Unit> {
    public ReleaseInitAppDesktopSession(int kind, Activity activity) {
    }

    @Override
    public Unit invoke() {
        UIUtil.killSelf();
        return Unit.INSTANCE;
    }
}
