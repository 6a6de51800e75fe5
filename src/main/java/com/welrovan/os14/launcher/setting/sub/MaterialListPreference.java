/*
 * Replaces ListPreference's built-in dialog with a view built in code and shown in a
 * MaterialDialog. showDialog creates a fresh dialog on each call and keeps it in mDialog, which
 * the list's click handler and the cancel button's listener both rely on to close it; getDialog
 * exposes that same dialog to other classes.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * A list preference that offers its entries in the launcher's {@link MaterialDialog}: a tap on an
 * entry picks it and closes the dialog, and the cancel button closes it unchanged.
 */
public class MaterialListPreference extends ListPreference {
    private MaterialDialog mDialog;

    public MaterialListPreference(Context context) {
        super(context);
    }

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static MaterialDialog getDialog(MaterialListPreference preference) {
        return preference.mDialog;
    }

    @Override
    protected void showDialog(Bundle state) {
        Context context = getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding / 2);
        column.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        // Falls back to the preference title when no dialog title is set.
        title.setText(getDialogTitle() != null ? getDialogTitle() : getTitle());
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        column.addView(title);
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, getEntries()));
        // findIndexOfValue gives -1 when the current value is null or not among the entry values,
        // and then no row starts checked.
        int checked = findIndexOfValue(getValue());
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The entry values are indexed by the entry's list position, so both arrays must line
            // up one to one.
            String value = getEntryValues()[position].toString();
            // A change listener returning false vetoes the pick; the dialog still closes and the
            // stored value stays as it was.
            if (callChangeListener(value)) {
                setValue(value);
            }
            mDialog.dismiss();
        });
        column.addView(list);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        column.addView(cancel);
        // Created before show() and before any click can arrive, so the item lambda never sees a
        // null mDialog from this call.
        mDialog = new MaterialDialog(context);
        cancel.setOnClickListener(new DialogClickListener(2, this));
        mDialog.setView(column);
        mDialog.show();
    }
}
