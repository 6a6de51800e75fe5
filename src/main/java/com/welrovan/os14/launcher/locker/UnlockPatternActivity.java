package com.welrovan.os14.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * Asks for the unlock pattern before a locked screen or app opens: the user taps the cells of a
 * 3 x 3 grid in the pattern's order and confirms. The right pattern finishes with RESULT_OK, after
 * starting the intent that waited for it, if any; back cancels. With no pattern set there is
 * nothing to ask, and it finishes with RESULT_OK at once.
 */
public class UnlockPatternActivity extends Activity {
    private static final String EXTRA_PACKAGE = "extra_unlock_package";
    private static final String EXTRA_NEXT = "extra_unlock_next_intent";

    private final StringBuilder mEntered = new StringBuilder();
    private TextView mProgress;

    /**
     * Asks for the pattern; the result comes back to the activity under the request code. The
     * package names the app being unlocked and next is started once unlocked; both may be null.
     */
    public static void startUnlockActivity(Activity activity, int requestCode, String packageName, Intent next) {
        Intent intent = new Intent(activity, UnlockPatternActivity.class);
        intent.putExtra(EXTRA_PACKAGE, packageName);
        intent.putExtra(EXTRA_NEXT, next);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A plain light screen with a title bar, not the launcher's see-through theme.
        setTheme(android.R.style.Theme_Material_Light);
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this))) {
            unlocked();
            return;
        }
        setTitle(R.string.unlock_pattern_title);
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE);
        if (packageName != null) {
            // The app being unlocked names the screen.
            try {
                setTitle(getPackageManager().getApplicationLabel(
                        getPackageManager().getApplicationInfo(packageName, 0)));
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        mProgress = new TextView(this);
        mProgress.setGravity(Gravity.CENTER);
        mProgress.setTextSize(20);
        column.addView(mProgress);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        for (int cell = 0; cell < 9; cell++) {
            final int digit = cell;
            Button button = new Button(this);
            button.setText(String.valueOf(cell + 1));
            button.setOnClickListener(v -> {
                mEntered.append(digit);
                showProgress();
            });
            grid.addView(button);
        }
        column.addView(grid);
        LinearLayout actions = new LinearLayout(this);
        Button clear = new Button(this);
        clear.setText(R.string.unlock_pattern_clear);
        clear.setOnClickListener(v -> {
            mEntered.setLength(0);
            showProgress();
        });
        actions.addView(clear);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> check());
        actions.addView(ok);
        column.addView(actions);
        setContentView(column);
        showProgress();
    }

    private void showProgress() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mEntered.length(); i++) {
            dots.append('\u25CF');
        }
        mProgress.setText(dots);
    }

    private void check() {
        if (mEntered.toString().equals(SettingData.getCommonChangeUnlockPattern(this))) {
            unlocked();
        } else {
            mEntered.setLength(0);
            showProgress();
            Toast.makeText(this, R.string.unlock_pattern_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    private void unlocked() {
        Intent next = getIntent().getParcelableExtra(EXTRA_NEXT);
        if (next != null) {
            startActivity(next);
        }
        setResult(RESULT_OK);
        finish();
    }
}
