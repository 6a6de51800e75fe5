/*
 * Abstract widget host view that looks like a desktop shortcut icon. The two-argument constructor
 * inflates shortcut_layout, binds a placeholder ShortcutInfo whose intent targets LauncherSetting
 * to the child BubbleTextView, and applies the desktop label settings. onMeasure fills the given
 * size, pads the bubble so the icon sits centered within at most one cell height, and on its first
 * pass swaps in the theme's icon background as the icon. getTitle returns null here and supplies
 * the label.
 */
package com.welrovan.os14.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.BubbleTextView;
import com.welrovan.os14.launcher.DeviceProfile;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherKKWidgetHostView;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.ShortcutInfo;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.setting.data.SettingData;

public abstract class ShortcutStyleWidgetView extends LauncherKKWidgetHostView {

    public BubbleTextView bubbleView;

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Set after the first onMeasure tries the theme icon, so that lookup runs once even when no
     * drawable is found.
     */
    public boolean iconApplied = false;

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.shortcut_layout, this);
        bubbleView = (BubbleTextView) getChildAt(0);
        ShortcutInfo item = new ShortcutInfo();
        // getTitle runs inside the constructor, so an override runs before the subclass's own
        // fields are initialized.
        item.title = getTitle();
        // Only the width is checked; when it is positive both texture dimensions are used,
        // otherwise a 1x1 bitmap stands in until onMeasure sets the icon.
        int IconTextureHeight = Utilities.sIconTextureWidth;
        if (IconTextureHeight > 0) {
            item.mIcon = Bitmap.createBitmap(IconTextureHeight, Utilities.sIconTextureHeight,
                    Bitmap.Config.ARGB_4444);
        } else {
            item.mIcon = Bitmap.createBitmap(1, 1,
                    Bitmap.Config.ARGB_4444);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The placeholder intent targets the LauncherSetting activity by class name in this app's
        // package.
        intent.setComponent(new ComponentName(context,
                LauncherSetting.class.getName()));
        item.intent = intent;
        // desktop container
        item.container = -100L;
        bubbleView.setTag(item);
        bubbleView.applyFromShortcutInfo(item, null, 1);
        bubbleView.mNoSelectedState = true;
        updateLableColor(context);
    }

    public DeviceProfile deviceProfile;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        LauncherAppState appState = LauncherAppState.getInstance(getContext());
        DeviceProfile profile = appState.getDynamicGrid().getDeviceProfile();
        DeviceProfile deviceProfile = appState.getDynamicGrid().getDeviceProfile();
        // The icon area is capped at one cell height: measured 300 px with cellHeightPx 200 gives
        // iconHeight 200 and marginY (300 - 200) / 2 = 50 px of top padding; a view shorter than a
        // cell gets 0.
        int iconHeight = Math.min(getMeasuredHeight(), profile.cellHeightPx);
        BubbleTextView bubbleView = this.bubbleView;
        ViewGroup.LayoutParams lp = bubbleView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        int marginY = (int) Math.max(0, (height - iconHeight) / 2f);
        // Horizontal padding is half the device edge margin, e.g. 16 px gives 8 px on each side.
        int padding = (int) (deviceProfile.edgeMarginPx / 2f);
        final String manufacturer = Build.BRAND;
        bubbleView.setPadding(padding, marginY, padding, 0);
        if(!iconApplied) {
            // The cast requires the theme to return a BitmapDrawable or null.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) LauncherAppState.INSTANCE.getNoCreate().getIconCache().getThemeUtil().getIconBackgroundDrawable(null);
            if (bitmapDrawable != null) {
                Bitmap b = bitmapDrawable.getBitmap();
                b = Utilities.createIconBitmap(
                        new BitmapDrawable(getContext().getResources(), b), getContext());
                bitmapDrawable = new BitmapDrawable(getContext().getResources(), b);
                bubbleView.setIcon(Utilities.getIconSize(getContext(), 1), bitmapDrawable);
                // The profile is cached on first use for setDrawablePadding.
                if (this.deviceProfile == null) {
                    this.deviceProfile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
                }
                bubbleView.setDrawablePadding(this.deviceProfile);
            }
            iconApplied = true;
        }
        // Measures the bubble at exactly this view's size, since its layout params were set to
        // that size above.
        bubbleView.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
    }

    public final void updateLableColor(Context context) {
        // Labels are hidden when the user hides them or the icon scale reaches 1.3 (1.3 hides,
        // 1.25 shows); otherwise color and shadows come from settings.
        if (SettingData.getDesktopHideIconLabel(context)
                || SettingData.getDesktopIconScale(context) >= 1.3f) {
            bubbleView.setTextVisibility(false);
        } else {
            bubbleView.setTextColor(SettingData.getDesktopIconLabelColor(context));
            bubbleView.setShadowsEnabled(SettingData.getDesktopEnableFontShadows(context));
        }
    }

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
