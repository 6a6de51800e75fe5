/*
 * Supplies list rows for one of two host activities, chosen by mode. Mode 0 shows
 * ABCChoseAppsActivity's apps, each with a checkbox, and any other value shows ShortcutActivity's
 * containers. Every method casts the activity again for its mode, so the mode must match the
 * activity passed in or a ClassCastException follows. In app mode the row's checkbox and tag tie
 * it back to the activity's selection logic.
 */
package com.welrovan.os14.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.liblauncher.ToolbarActivity;

import java.util.ArrayList;

final class ABCChoseAppsActivity$SelectorAdapter extends BaseAdapter {
    /**
     * 0 selects the app list, and ABCChoseAppsActivity builds its adapter with 0.
     */
    public final int mode;
    final ToolbarActivity activity;

    public ABCChoseAppsActivity$SelectorAdapter(ToolbarActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                // A null app list, as left by the activity's onDestroy, gives zero rows instead of
                // an exception.
                ArrayList<AppInfo> apps = ((ABCChoseAppsActivity) this.activity).mApps;
                return apps != null ? apps.size() : 0;
            default:
                return ShortcutActivity.getContainers((ShortcutActivity) this.activity).size();
        }
    }

    @Override
    public final Object getItem(int n) {
        switch (this.mode) {
            case 0:
                ArrayList<AppInfo> apps = ((ABCChoseAppsActivity)this.activity).mApps;
                if (apps != null) {
                    return apps.get(n);
                }
                return null;
            default:
                return ShortcutActivity.getContainers((ShortcutActivity) this.activity).get(n);
        }
    }

    @Override
    public final long getItemId(int n) {
        switch (this.mode) {
            case 0:
                return n;
            default:
                return n;
        }
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                ABCChoseAppsActivity chooser = (ABCChoseAppsActivity) this.activity;
                // A recycled row is reused and rebound below; only a missing row is inflated,
                // using the parent for layout params without attaching to it.
                if (view == null) {
                    view = chooser.getLayoutInflater()
                            .inflate(R.layout.dagview_pager_select_app, parent, false);
                }

                ArrayList<AppInfo> mApps = chooser.mApps;
                if (mApps != null) {
                    AppInfo info = mApps.get(index);
                    ImageView icon = (ImageView) view.findViewById(R.id.app_icon);
                    CheckBox selector = (CheckBox) view.findViewById(R.id.icon_selected);
                    TextView title = view.findViewById(R.id.title);
                    title.setText(info.title);
                    // A missing or recycled bitmap cannot be drawn, so the activity's shared
                    // default icon is shown instead.
                    if (info.iconBitmap != null && !info.iconBitmap.isRecycled()) {
                        icon.setImageBitmap(info.iconBitmap);
                    } else {
                        icon.setImageDrawable(chooser.mDefaultDrawable);
                    }

                    // The checkbox mirrors the activity's current selection, and the tag lets the
                    // activity's ItemClick read the row back as its AppInfo.
                    selector.setChecked(chooser.isChecked(info));
                    view.setTag(info);
                }

                return view;
            default:
                final ShortcutActivity shortcutActivity = (ShortcutActivity) this.activity;
                if (view == null) {
                    // Inflated with no parent, so the root view's layout params from XML are not
                    // applied.
                    view = LayoutInflater.from(shortcutActivity).inflate(R.layout.dagview_pager_select_action, null);
                }

                // Binds the label and icon, swapping one icon resource for another and passing
                // every other id through unchanged, and hides the check mark. Any exception is
                // ignored and the row is returned as it stands.
                try {
                    ShortcutActivity.ShortcutBaseContainer container = (ShortcutActivity.ShortcutBaseContainer) ShortcutActivity.getContainers(shortcutActivity).get(index);
                    ((TextView) view.findViewById(R.id.text)).setText(ShortcutActivity.ShortcutBaseContainer.getLabel(container));
                    ((ImageView) view.findViewById(R.id.image)).setImageResource(ShortcutActivity.ShortcutBaseContainer.getIconRes(container) == R.drawable.switch_settings_system_config ? R.drawable.switch_settings : ShortcutActivity.ShortcutBaseContainer.getIconRes(container));
                    ((ImageView) view.findViewById(R.id.check)).setVisibility(View.INVISIBLE);
                } catch (Exception ignored) {

                }

                return view;
        }
    }
}
