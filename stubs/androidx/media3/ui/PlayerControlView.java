/*
 * Stand-in for androidx.media3.ui.PlayerControlView (media3-ui is not served by Maven Central).
 * It holds only what the app's click handlers use: the full-screen flag and toggle, and the
 * settings window with its speed and audio track lists. It draws no player controls.
 */
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SettingOptionsAdapter;
import unnamed.SettingTrackAdapter;

public class PlayerControlView extends FrameLayout {
    /** Whether the player is shown full screen. */
    public boolean Q;
    /** The settings button, which the settings window is anchored to. */
    public final View w;
    /** The playback speed list of the settings window. */
    public final SettingOptionsAdapter g = new SettingOptionsAdapter();
    /** The audio track list of the settings window. */
    public final SettingTrackAdapter i = new SettingTrackAdapter();
    /** The settings window. */
    public final PopupWindow j;
    private final RecyclerView settingsList;

    public PlayerControlView(Context context) {
        super(context);
        w = new View(context);
        addView(w);
        settingsList = new RecyclerView(context);
        settingsList.setLayoutManager(new LinearLayoutManager(context));
        j = new PopupWindow(settingsList, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Sets the full-screen flag. */
    public void j(boolean fullScreen) {
        Q = fullScreen;
    }

    /** Shows adapter in the settings window, below anchor. */
    public void d(RecyclerView.Adapter adapter, View anchor) {
        settingsList.setAdapter(adapter);
        j.dismiss();
        j.showAsDropDown(anchor);
    }
}
