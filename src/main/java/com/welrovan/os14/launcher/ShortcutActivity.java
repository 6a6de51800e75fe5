/*
 * Fills mContainers with the two shortcuts, shows them through the selector adapter, and on a tap
 * returns the chosen entry's intent, name and icon resource as the legacy create-shortcut extras.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Offers the launcher's shortcuts to a home screen that asks for one (the create-shortcut
 * request): the launcher's settings and the system settings. The picked one goes back as the
 * shortcut's intent, name and icon.
 */
public class ShortcutActivity extends BaseThemeActivity {
    /**
     * The click handler reads this list by row position, so its order must match the rows the
     * adapter shows; it is filled in onCreate before the adapter is set.
     */
    private final ArrayList<ShortcutBaseContainer> mContainers = new ArrayList<>();

    public static ArrayList<ShortcutBaseContainer> getContainers(ShortcutActivity activity) {
        return activity.mContainers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens this launcher's settings through a URI whose scheme is the package name;
        // setPackage keeps the intent from resolving to any other app.
        mContainers.add(new ShortcutBaseContainer(getString(R.string.launcher_settings), R.drawable.switch_settings,
                new Intent(Intent.ACTION_VIEW, Uri.parse(getPackageName() + "://launcher_setting/"))
                        .setPackage(getPackageName())));
        mContainers.add(new ShortcutBaseContainer(getString(R.string.system_settings),
                R.drawable.switch_settings_system_config, new Intent(Settings.ACTION_SETTINGS)));
        ListView list = new ListView(this);
        list.setAdapter(new ABCChoseAppsActivity$SelectorAdapter(this, 1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ShortcutBaseContainer container = mContainers.get(position);
            Intent result = new Intent();
            result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, container.intent);
            result.putExtra(Intent.EXTRA_SHORTCUT_NAME, container.label);
            // The icon goes back as a resource reference into this package, for the home screen to
            // load from here, rather than as a bitmap.
            result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(this, container.iconRes));
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(list);
    }

    /** One shortcut on offer: its name, its icon and the intent it starts. */
    public static class ShortcutBaseContainer {
        final String label;
        final int iconRes;
        final Intent intent;

        ShortcutBaseContainer(String label, int iconRes, Intent intent) {
            this.label = label;
            this.iconRes = iconRes;
            this.intent = intent;
        }

        /**
         * Static accessors that read a container's name and icon without going through the fields.
         */
        public static String getLabel(ShortcutBaseContainer container) {
            return container.label;
        }

        public static int getIconRes(ShortcutBaseContainer container) {
            return container.iconRes;
        }
    }
}
