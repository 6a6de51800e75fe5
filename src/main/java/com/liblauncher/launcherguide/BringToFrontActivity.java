package com.liblauncher.launcherguide;

import android.app.Activity;
import android.os.Bundle;

import unnamed.SwitchRunnable;

/**
 * Brings the app's task to the front: it shows nothing and closes itself right after starting.
 */
public class BringToFrontActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(new SwitchRunnable(2, this));
    }
}
