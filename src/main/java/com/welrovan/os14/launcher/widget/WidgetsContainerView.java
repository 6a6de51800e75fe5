/*
 * Builds the widget screen entirely in code as a vertical list inside a scroll view, with one
 * WidgetCell for each entry of XLauncherBuiltinWidgetProvider.builtinWidgets(). Each cell's text
 * joins the registry label with the span from the catalogue entry. A tap hands the entry to
 * WidgetApplyManager, closes the desktop menu, then posts a redraw to the workspace.
 */
package com.welrovan.os14.launcher.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import unnamed.WidgetApplyManager;

/**
 * The launcher's widget screen: the built-in widgets of the catalogue, each with its preview,
 * name and span. A tap puts the widget on the desktop and closes the screen.
 */
public class WidgetsContainerView extends ScrollView {
    public final Launcher mLauncher;
    public final LinearLayout list;

    public WidgetsContainerView(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        setBackgroundColor(0xF21C1C1E);
        list = new LinearLayout(launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        // A 12dp unit in pixels that sizes the whole screen: 36dp of top padding, 6dp above and
        // below each cell, and a 48dp square preview.
        int padding = Utilities.pxFromDp(12, launcher.getResources().getDisplayMetrics());
        list.setPadding(padding, padding * 3, padding, padding);
        for (BuiltinWidgetInfo info : XLauncherBuiltinWidgetProvider.builtinWidgets()) {
            WidgetCell cell = new WidgetCell(launcher, null);
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.setPadding(0, padding / 2, 0, padding / 2);
            ImageView preview = new ImageView(launcher);
            preview.setImageResource(info.getPreviewRes());
            cell.addView(preview, new LinearLayout.LayoutParams(padding * 4, padding * 4));
            TextView label = new TextView(launcher);
            label.setTextColor(Color.WHITE);
            label.setPadding(padding, 0, 0, 0);
            // The label comes from the registry entry that matches the catalogue's widget name,
            // and the span from the catalogue, giving text such as "name  4×2".
            label.setText(CustomWidgetRegistry.getInstance().findByClassName(info.getWidgetName()).getLabel()
                    + "  " + info.getSpanX() + "×" + info.getSpanY());
            cell.addView(label);
            // The lambda captures this iteration's info, so each cell applies its own widget.
            cell.setOnClickListener(v -> add(info));
            list.addView(cell);
        }
        addView(list);
    }

    private void add(BuiltinWidgetInfo info) {
        // Passes the entry's type, name, spans and category unchanged.
        WidgetApplyManager.INSTANCE.apply(new WidgetApplyInfo(info.getWidgetType(), info.getWidgetName(),
                info.getSpanX(), info.getSpanY(), info.getCategory()));
        mLauncher.closeDesktopMenu();
        // Posted rather than run directly, so the redraw runs on the workspace's queue after this
        // click and the menu close have been handled.
        mLauncher.mWorkspace.post(new WorkspaceRedrawRunnable(this));
    }
}
