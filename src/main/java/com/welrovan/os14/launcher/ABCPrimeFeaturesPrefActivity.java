/*
 * Shows the prime features as a list of plain entries, one per string in the prime_features array,
 * with an upgrade button as the list's footer. startActivity opens this screen from any context,
 * and handleClick opens the purchase screen by its action within this app's own package.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.Button;

import com.welrovan.os14.launcher.setting.pref.AppCompatPreferenceActivity;

import unnamed.ClickActionListener;

/**
 * Lists what the prime version adds; its button opens the prime purchase screen.
 */
public class ABCPrimeFeaturesPrefActivity extends AppCompatPreferenceActivity {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ABCPrimeFeaturesPrefActivity.class);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the prime purchase screen. */
    public static void handleClick(ABCPrimeFeaturesPrefActivity activity) {
        Intent intent = new Intent("com.welrovan.PrimeActivity");
        // Setting the package keeps the action from resolving to any other app.
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        for (String feature : getResources().getStringArray(R.array.prime_features)) {
            Preference item = new Preference(this);
            // Entries get only a title and no click listener, so they show text with no action of
            // their own.
            item.setTitle(feature);
            screen.addPreference(item);
        }
        setPreferenceScreen(screen);
        Button upgrade = new Button(this);
        upgrade.setText(R.string.prime_features_upgrade);
        upgrade.setOnClickListener(new ClickActionListener(0, this));
        setListFooter(upgrade);
    }
}
