/*
 * Binds the activity's mApps list to single-choice rows of icon, title and radio button, reading
 * all state straight from the activity instead of keeping a copy. Each bind asks the activity's
 * isChecked about the row and, when checked, records the row title through setCheckTitle, which
 * saveToPref later reads. The bound AppInfo is stored as the view tag so ItemClick can recover it.
 */
package com.welrovan.os14.launcher.hide;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

final class ABCChoseNotificationAppActivity$SelectorAdapter extends BaseAdapter {
    final ABCChoseNotificationAppActivity activity;

    public ABCChoseNotificationAppActivity$SelectorAdapter(ABCChoseNotificationAppActivity abcChoseNotificationAppActivity) {
        super();
        activity = abcChoseNotificationAppActivity;
    }

    public final int getCount() {
        ArrayList arrayList = activity.mApps;
        // A null list counts as empty, which is the state onDestroy leaves behind by nulling
        // mApps.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public final Object getItem(int item) {
        ArrayList arrayList = activity.mApps;
        if (arrayList != null) {
            return arrayList.get(item);
        }
        return null;
    }

    public final long getItemId(int id) {
        return (long) id;
    }

    public final View getView(int position, View view, ViewGroup group) {
        ABCChoseNotificationAppActivity activity = this.activity;
        if (view == null) {
            // Recycled rows are reused; only a missing view is inflated from
            // intelligent_check_app_item.
            view = activity.getLayoutInflater().inflate(R.layout.intelligent_check_app_item, group, false);
        }
        // With no list the row comes back unbound, still showing whatever it held before.
        if (activity.mApps == null) {
            return view;
        }

        AppInfo appInfo = (AppInfo) activity.mApps.get(position);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.isSelectImageView);
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.isSelectCheckBox);
        ((TextView) view.findViewById(R.id.isSelectTextView)).setText(appInfo.title);

        Bitmap iconBitmap = appInfo.iconBitmap;
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            ivIcon.setImageBitmap(appInfo.iconBitmap);
        } else if (appInfo.title.equals(activity.getString(R.string.switch_no_apps))) {
            ivIcon.setImageDrawable(null);
        } else {
            ivIcon.setImageDrawable(activity.mDefaultDrawable);
        }

        // Every bind resets the check, so a recycled row never keeps a previous row's state.
        radioButton.setChecked(activity.isChecked(appInfo));
        if (radioButton.isChecked()) {
            ABCChoseNotificationAppActivity.setCheckTitle(activity, (String) appInfo.title);
        }
        view.setTag(appInfo);
        return view;
    }
}
