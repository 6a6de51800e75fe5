/*
 * Holds one host object and one boolean whose meaning depends on the method called. The host is
 * cast to a crop activity in onFinish, a menu host in the menu callbacks, a Policy in isLtrText
 * and a Handler in recycleSafely. The boolean serves as a reentrancy guard for onCloseMenu and
 * recycleSafely, a fade-out switch for onFinish, and the fallback answer for isLtrText. Each
 * method therefore works only on an instance built with the matching constructor, and a host of
 * another type fails the cast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import com.android.wallpaperpicker.WallpaperCropActivity;

public final class MenuPresenterImpl implements MenuPresenterCallback, FinishCallback {
    public final Object host;
    public boolean closing;

    public MenuPresenterImpl() {
        // Main-thread handler that recycleSafely posts deferred resources to as message 1.
        this.host = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }

    public MenuPresenterImpl(Object obj) {
        this.host = obj;
    }

    public MenuPresenterImpl(WallpaperCropActivity activity, Point point, boolean z) {
        this.host = activity;
        this.closing = z;
    }

    @Override
    public final void onFinish(boolean animate) {
        Activity activity = (WallpaperCropActivity) this.host;
        // Fades out only when the caller asks for animation and the constructor flag was set.
        boolean fadeOut = animate && this.closing;
        activity.getClass();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        if (fadeOut) {
            // An enter animation of 0 means the next activity appears without animation.
            activity.overridePendingTransition(0, 2130772017);
        }
    }

    public final boolean isClosing() {
        return this.closing;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        MenuHost menuHost = (MenuHost) this.host;
        // Reentrancy guard: a nested call made while the popups are being dismissed returns at
        // once.
        if (this.closing) {
            return;
        }
        this.closing = true;
        // Hides the toolbar's overflow menu and its open submenus.
        menuHost.decorToolbar.dismissPopupMenus();
        menuHost.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        this.closing = false;
    }

    /**
     * Returns true when the first strong character among the first count chars is right-to-left
     * (R, AL, RLE or RLO). Returns false when it is left-to-right (L, LRE or LRO), and returns the
     * constructor flag when there is none. For "1a", the digit keeps state 2 and 'a' sets state 1,
     * so the result is false.
     */
    public final boolean isLtrText(CharSequence charSequence, int count) {
        // Requires a non-null text and 0 <= count <= length; otherwise Requirements.fail throws.
        // With a null Policy the constructor's flag is returned.
        if (charSequence != null && count >= 0 && charSequence.length() - count >= 0) {
            if (((Policy) this.host) == null) {
                return isClosing();
            }
            // 0: right-to-left, 1: left-to-right, 2: not yet known
            int state = 2;
            for (int index = 0; index < count && state == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                MenuPresenterImpl defaultHeuristic = TextDirections.DEFAULT;
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        state = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            continue;
                        default:
                            // Weak and neutral characters leave the direction unknown, so scanning
                            // goes on.
                            state = 2;
                            continue;
                    }
                }
                state = 1;
            }
            if (state == 0) {
                return true;
            }
            if (state != 1) {
                return isClosing();
            }
            return false;
        }
        Requirements.fail("text and count out of range");
        return false;
    }

    /**
     * Recycles inline only when no recycle is running on this instance and z is false. A nested
     * call from inside recycle, which the reentrant lock lets through on the same thread, or any
     * call with z true, is posted to the handler as message 1 instead.
     */
    public final synchronized void recycleSafely(RecyclableResource resource, boolean z) {
        if (!this.closing && !z) {
            this.closing = true;
            resource.recycle();
            this.closing = false;
        } else {
            ((Handler) this.host).obtainMessage(1, resource).sendToTarget();
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        ((MenuHost) this.host).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        return true;
    }

    public MenuPresenterImpl(String str, boolean z) {
        this.closing = z;
        this.host = str;
    }

    /**
     * Delegates to the one-argument constructor for the host, then sets the flag that isLtrText
     * returns for a null policy or for text with no strong character.
     */
    public MenuPresenterImpl(Policy policy, boolean z) {
        this(policy);
        this.closing = z;
    }
}
