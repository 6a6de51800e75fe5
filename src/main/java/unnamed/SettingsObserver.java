/*
 * On every change, sets the owner's toggle icon to the iconResIds entry indexed by the owner's
 * current rotation setting.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

/** Shows the rotation setting on its toggle again whenever the setting changes. */
public final class SettingsObserver extends ContentObserver {
    /**
     * A null or cleared reference, or an owner with no toggle view, makes onChange do nothing.
     */
    public WeakReference<RotationLockController> ownerRef;

    public SettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        RotationLockController owner = ownerRef == null ? null : ownerRef.get();
        if (owner != null && owner.switchView != null) {
            owner.switchView.setImageResource(owner.iconResIds[owner.getRotationSetting()]);
        }
    }
}
