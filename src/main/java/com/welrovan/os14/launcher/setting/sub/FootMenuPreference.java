/*
 * Preference row that wires up the settings footer each time it is bound: the rate button opens a
 * custom rating dialog and the share button calls AppUtil.shareApp. On devices with neither a
 * hardware menu key nor a back key, the footer also gets extra bottom padding when
 * Utilities.IS_IOS_LAUNCHER is set. onBindView keeps the row's parent view and calls initView,
 * which looks up each view by id and skips any that are missing. In a night-mode
 * BaseSettingActivity below Lollipop, the row background is replaced as well.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.LauncherSetting$RateButtonClickListener;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.ripple.layout.RippleView;

import unnamed.LauncherDialogUtil;
import unnamed.RippleCompleteListener;

public class FootMenuPreference extends Preference {

    public static final int ZERO_VALUE;
    private View mContentView;

    public FootMenuPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FootMenuPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FootMenuPreference(Context context) {
        super(context);
    }

    private void initView(View view) {
        if (Utilities.IS_IOS_LAUNCHER) {
            LinearLayout footLayout = (LinearLayout)view.findViewById(R.id.foot_menu);
            if (footLayout != null) {
                boolean hasMenuKey = false;
                // On a platform without these methods, NoSuchMethodError is caught and the key is
                // treated as absent.
                try {
                    boolean permanentMenuKey = ViewConfiguration.get(getContext()).hasPermanentMenuKey();
                    hasMenuKey = permanentMenuKey;
                } catch (NoSuchMethodError e) {
                }
                boolean hasBackKey = false;
                try {
                    boolean deviceBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                    hasBackKey = deviceBackKey;
                } catch (NoSuchMethodError e) {
                }
                // Without hardware keys the on-screen navigation bar covers the bottom of the layout
                if ((!hasMenuKey) && (!hasBackKey)) {
                    // 40 dp is converted to pixels for the current display, about 120 px at
                    // density 3.0.
                    footLayout.setPadding(footLayout.getPaddingLeft(), footLayout.getPaddingTop(), footLayout.getPaddingRight(), Utilities.pxFromDp(40.0F, getContext().getResources().getDisplayMetrics()));
                }
            }
        }
        RippleView rippleView = (RippleView) view.findViewById(R.id.foot_menu_rate);
        if (rippleView != null) {
            // The dialog opens when the ripple animation completes, not on the first touch, and a
            // new one is built on every completion.
            rippleView.setOnRippleCompleteListener(new RippleCompleteListener() {
                @Override
                public final void onComplete() {
                    // The context must be an Activity, because the layout inflater is taken from
                    // it by cast.
                    final Context context = getContext();
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.rate_card_dialog, null);
                    int width = windowManager.getDefaultDisplay().getWidth();
                    RelativeLayout contentLayout = (RelativeLayout) dialogView.findViewById(R.id.rate_card_content);
                    LinearLayout bottomLayout = (LinearLayout) dialogView.findViewById(R.id.rate_card_bar);
                    TextView firstButton = (TextView) dialogView.findViewById(R.id.rate_card_first);
                    TextView secondButton = (TextView) dialogView.findViewById(R.id.rate_card_second);
                    ImageView closeButton = (ImageView) dialogView.findViewById(R.id.rate_card_close);
                    ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
                    // The content is a square 90% of the screen width and the bar is 14% of that
                    // side; on a 1080 px wide screen that gives 972 px and 136 px.
                    int i = (int) (width * 0.9F);
                    contentParams.width = i;
                    contentParams.height = i;
                    ViewGroup.LayoutParams bottomParams = bottomLayout.getLayoutParams();
                    bottomParams.height = ((int) (i * 0.14F));
                    final MaterialDialog dialog = new MaterialDialog(context);
                    dialog.setView(dialogView);
                    firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            LauncherDialogUtil.onAction(context);
                            dialog.dismiss();
                        }
                    });
                    // The second button's behaviour lives in
                    // LauncherSetting$RateButtonClickListener, which receives both the context and
                    // this dialog.
                    secondButton.setOnClickListener(new LauncherSetting$RateButtonClickListener(context, dialog));
                    // Type 0 makes DialogClickListener dismiss this dialog.
                    closeButton.setOnClickListener(new DialogClickListener(0, dialog));
                    dialog.show();
                    dialog.removeBackground();
                }
            });
        }
        // Share opens no dialog; a completed ripple calls AppUtil.shareApp directly.
        RippleView view2 = (RippleView) view.findViewById(R.id.foot_menu_share);
        if (view2 != null) {
            view2.setOnRippleCompleteListener(new RippleCompleteListener() {
                @Override
                public final void onComplete() {
                    AppUtil.shareApp(getContext());
                }
            });
        }
        // The replacement background needs all four conditions: below Lollipop, inside a
        // BaseSettingActivity, Utilities.IS_IOS_LAUNCHER set, and night mode on.
        if ((!Utilities.ATLEAST_LOLLIPOP) && ((view.getContext() instanceof BaseSettingActivity)) && (Utilities.IS_IOS_LAUNCHER) && (((BaseSettingActivity) view.getContext()).isNightMode)) {
            view.setBackgroundDrawable(view.getContext().getResources().getDrawable(2131233631));
        }
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // A NullPointerException anywhere in initView is swallowed, so listeners set before it
        // stay in place and the rest of the setup is skipped.
        try {
            mContentView = ((View) view.getParent());
            initView(view);
            return;
        } catch (NullPointerException e) {
        }
    }

    static {
        ZERO_VALUE = 0;
    }
}
