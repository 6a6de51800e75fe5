/*
 * Shows the set-default-launcher guide. The back view and the go button get click listeners built
 * from fixed codes and this activity, and a ripple animation runs for as long as the activity
 * lives.
 */
package com.welrovan.os14.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.RippleAnimView;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;

public class SetDefaultLauncherActivity extends Activity {

    private TextView goButton;
    private RippleAnimView rippleAnimView;

    public static final int UNSET = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_set_default_launcher_layout);

        findViewById(R.id.prime_back).setOnClickListener(new ClickActionListener(23, this));

        goButton = (TextView) this.findViewById(R.id.go_reg);
        rippleAnimView = (RippleAnimView) this.findViewById(R.id.ripple_anim_view);

        goButton.setOnClickListener(new ClickRouter(20, this));
        rippleAnimView.startAnim();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with startAnim in onCreate so the animation is torn down together with the
        // activity.
        rippleAnimView.destroy();
    }
}
