/*
 * Lists the apps that can play audio. Activities in the music-app category come first with their
 * activity labels. Apps with a media-button receiver follow, but only if they also have a launch
 * intent, and they are labelled by application. A LinkedHashMap keyed by package drops duplicates
 * and keeps that order. Its keys and values then become two parallel lists, so the position of a
 * tapped row finds its package.
 */
package settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The installed apps that play audio, whose playback the control center's music panel follows:
 * music players and the apps that take the media buttons. A tap opens the app. The extra "isDark"
 * picks the dark look.
 */
public class AllSupportAudioAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean dark = getIntent().getBooleanExtra("isDark", false);
        // The theme is set before super.onCreate so the window is created with it.
        setTheme(dark ? androidx.appcompat.R.style.Theme_AppCompat : androidx.appcompat.R.style.Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        setTitle(R.string.audio_apps_title);
        final PackageManager pm = getPackageManager();
        // By package, in the order found: the music players first.
        LinkedHashMap<String, CharSequence> apps = new LinkedHashMap<>();
        List<ResolveInfo> players = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC), 0);
        for (ResolveInfo info : players) {
            apps.put(info.activityInfo.packageName, info.loadLabel(pm));
        }
        for (ResolveInfo info : pm.queryBroadcastReceivers(new Intent(Intent.ACTION_MEDIA_BUTTON), 0)) {
            // A package already listed as a music player keeps its activity label. Receivers
            // without a launch intent are left out, since a tap could not open them.
            if (!apps.containsKey(info.activityInfo.packageName)
                    && pm.getLaunchIntentForPackage(info.activityInfo.packageName) != null) {
                apps.put(info.activityInfo.packageName, info.activityInfo.applicationInfo.loadLabel(pm));
            }
        }
        // When no app is found, a padded message (16 dp) replaces the list.
        if (apps.isEmpty()) {
            int padding = Math.round(16 * getResources().getDisplayMetrics().density);
            TextView empty = new TextView(this);
            empty.setPadding(padding, padding, padding, padding);
            empty.setText(R.string.audio_apps_none);
            setContentView(empty);
            return;
        }
        final ArrayList<String> packages = new ArrayList<>(apps.keySet());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(apps.values())));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The launch intent is looked up again on tap. Music players were never checked for
            // one, so a null result does nothing.
            Intent launch = pm.getLaunchIntentForPackage(packages.get(position));
            if (launch != null) {
                startActivity(launch);
            }
        });
        setContentView(list);
    }
}
