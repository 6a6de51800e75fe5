package com.welrovan.os14.launcher.folder;

import android.app.Activity;
import android.os.Bundle;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigMainLayoutBindingImpl;

import unnamed.BindingInflater;
import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.SwitchRunnable;

/**
 * The settings screen of a super folder widget. Its settings are stored per widget in the
 * {@link #SUPER_FOLDER_PREF_NAME} preferences, under a key name followed by "_" and the widget id.
 */
public class FolderSuperConfigActivity extends Activity {
    public static final String SUPER_FOLDER_PREF_NAME = "super_folder_pref";
    /** The folder's background, a SuperFolderBgItem as JSON. */
    public static final String SUPER_FOLDER_BG = "super_folder_bg";
    /** Whether a swipe on the folder opens it. */
    public static final String SUPER_FOLDER_SWIPE_GESTURE = "super_folder_swipe_gesture";

    private FolderSuperConfigMainLayoutBindingImpl binding;
    /** The folder's background, read by {@link #initData$5()}; null when none is set. */
    public SuperFolderBgItem bgItem;

    /** Shows the screen; its settings load on the next frame (SwitchRunnable kind 15). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FolderSuperConfigMainLayoutBindingImpl) BindingInflater.setContentView(
                R.layout.folder_super_config_main_layout, this);
        binding.back.setOnClickListener(new ClickActionListener(6, this));
        binding.done.setOnClickListener(new ClickRouter(6, this));
        binding.getRoot().post(new SwitchRunnable(15, this));
    }

    public FolderSuperConfigMainLayoutBindingImpl getBinding() {
        return binding;
    }

    /** Reads the folder's background setting of the widget in the intent ("widget_id"). */
    public void initData$5() {
        int widgetId = getIntent().getIntExtra("widget_id", -1);
        String json = getSharedPreferences(SUPER_FOLDER_PREF_NAME, MODE_PRIVATE)
                .getString(SUPER_FOLDER_BG + "_" + widgetId, null);
        bgItem = json == null ? null : new com.google.gson.Gson().fromJson(json, SuperFolderBgItem.class);
    }

    // ---- for D4
    /** Read to make sure this class is initialised before its screen starts. */
    public static final int DEFAULT_MODE = 0;

    /** An entry of the settings list. */
    public static class CfgItem {
    }

    /** A background entry of the settings list: the background it offers. */
    public static class BgItem extends CfgItem {
        private final SuperFolderBgItem superFolderBgItem;

        public BgItem(SuperFolderBgItem superFolderBgItem) {
            this.superFolderBgItem = superFolderBgItem;
        }

        public SuperFolderBgItem getSuperFolderBgItem() {
            return superFolderBgItem;
        }
    }

    /** The done button: the settings are kept and the screen closes. */
    public static void onDoneClick(FolderSuperConfigActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
