/*
 * Copies the given keys, values and labels into the sheet's own lists, marks every entry shown,
 * and shows them as a list of check boxes. Ticking a box changes only that entry's shown state.
 * The done button and outside callers reach the lists through the static accessors. finishConfig
 * saves just the shown entries, while removeItem saves every entry left, and both go through
 * FlipWidgetView.saveConfig. All five lists hold one entry per key, with the same index for the
 * same entry, so every change touches each of them.
 */
package com.welrovan.os14.widget.flip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.welrovan.os14.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;

import java.util.ArrayList;

import unnamed.BindingInflater;
import unnamed.ClickRouter;
import unnamed.FlipConfigHolder;
import unnamed.SwitchRunnable;

/**
 * The sheet that sets up a flip widget: the entries it can flip through, in order, each shown or
 * not. Keys, values, labels and shown states are parallel lists; moving or removing an entry
 * changes all of them and saves the config at once.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialog {
    private final Context hostContext;
    private final int widgetId;
    /**
     * items starts as a copy of the keys, and entries are removed from it in step with them.
     */
    private final ArrayList<String> items = new ArrayList<>();
    private final ArrayList<String> keys = new ArrayList<>();
    private final ArrayList<String> values = new ArrayList<>();
    private final ArrayList<String> labels = new ArrayList<>();
    private final ArrayList<Boolean> states = new ArrayList<>();
    private final EntryAdapter adapter = new EntryAdapter();
    private LauncherModel model;

    public FlipWidgetConfigBottomSheet(Context context, int widgetId, ArrayList<String> keys,
            ArrayList<String> values, ArrayList<String> labels) {
        super(context);
        this.hostContext = context;
        this.widgetId = widgetId;
        // The loop follows keys, so values and labels longer than keys are cut off and shorter
        // ones are padded: keys [a, b], values [x] and labels [] give values [x, ""] and labels
        // [a, b].
        for (int index = 0; index < keys.size(); index++) {
            this.items.add(keys.get(index));
            this.keys.add(keys.get(index));
            this.values.add(index < values.size() ? values.get(index) : "");
            this.labels.add(index < labels.size() ? labels.get(index) : keys.get(index));
            this.states.add(Boolean.TRUE);
        }
        FlipWidgetConfigLayoutBindingImpl binding = (FlipWidgetConfigLayoutBindingImpl) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.flip_widget_config_layout, null, false);
        binding.flipConfigList.setLayoutManager(new LinearLayoutManager(context));
        binding.flipConfigList.setAdapter(adapter);
        binding.flipConfigDone.setOnClickListener(new ClickRouter(5, new FlipConfigHolder(this)));
        setContentView(binding.getRoot());
    }

    /**
     * These accessors hand out the sheet's own lists and adapter, not copies, so a caller that
     * changes a list must keep all five aligned and notify the adapter.
     */
    public static ArrayList<String> getItems(FlipWidgetConfigBottomSheet sheet) {
        return sheet.items;
    }

    public static ArrayList<String> getKeys(FlipWidgetConfigBottomSheet sheet) {
        return sheet.keys;
    }

    public static ArrayList<String> getValues(FlipWidgetConfigBottomSheet sheet) {
        return sheet.values;
    }

    public static ArrayList<String> getLabels(FlipWidgetConfigBottomSheet sheet) {
        return sheet.labels;
    }

    public static ArrayList<Boolean> getStates(FlipWidgetConfigBottomSheet sheet) {
        return sheet.states;
    }

    public static RecyclerView.Adapter getAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.adapter;
    }

    public static Context getHostContext(FlipWidgetConfigBottomSheet sheet) {
        return sheet.hostContext;
    }

    public static int getWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetId;
    }

    /** The keys of the entries that are shown. */
    public static ArrayList<String> getSelection(FlipWidgetConfigBottomSheet sheet) {
        // Walks the keys in order, so the selection keeps the entries' order.
        ArrayList<String> selection = new ArrayList<>();
        for (int index = 0; index < sheet.keys.size(); index++) {
            if (sheet.states.get(index)) {
                selection.add(sheet.keys.get(index));
            }
        }
        return selection;
    }

    /** Shows exactly the entries whose keys are in the selection. */
    public static void applySelection(FlipWidgetConfigBottomSheet sheet, ArrayList<String> selection) {
        for (int index = 0; index < sheet.keys.size(); index++) {
            // Keys missing from the selection are hidden; keys in the selection that the sheet
            // lacks are ignored.
            sheet.states.set(index, selection.contains(sheet.keys.get(index)));
        }
        // Any row's state may have changed, so the whole list is redrawn.
        sheet.adapter.notifyDataSetChanged();
    }

    /** Saves the shown entries in their order and closes the sheet. */
    public static void finishConfig(FlipWidgetConfigBottomSheet sheet) {
        ArrayList<String> shownKeys = new ArrayList<>();
        ArrayList<String> shownValues = new ArrayList<>();
        ArrayList<String> shownLabels = new ArrayList<>();
        for (int index = 0; index < sheet.keys.size(); index++) {
            if (sheet.states.get(index)) {
                shownKeys.add(sheet.keys.get(index));
                shownValues.add(sheet.values.get(index));
                shownLabels.add(sheet.labels.get(index));
            }
        }
        // The three lists are passed in the order values, keys, labels, and were filtered alike so
        // they stay parallel.
        FlipWidgetView.saveConfig(sheet.hostContext, shownValues, shownKeys, shownLabels, sheet.widgetId);
        sheet.dismiss();
    }

    /** Takes the entry out of the widget and saves the config. */
    public static void removeItem(FlipWidgetConfigBottomSheet sheet, int position) {
        // An out-of-range position, such as NO_POSITION (-1) from a row that is already gone, does
        // nothing.
        if (position < 0 || position >= sheet.keys.size()) {
            return;
        }
        // The same index is removed from all five lists; skipping one would shift its later
        // entries onto the wrong keys.
        sheet.items.remove(position);
        sheet.keys.remove(position);
        sheet.values.remove(position);
        sheet.labels.remove(position);
        sheet.states.remove(position);
        sheet.adapter.notifyItemRemoved(position);
        // Unlike finishConfig, this saves every remaining entry, shown or not.
        FlipWidgetView.saveConfig(sheet.hostContext, sheet.values, sheet.keys, sheet.labels, sheet.widgetId);
    }

    /** The launcher's model has loaded: the entries are drawn again on the sheet's thread. */
    public static void applyModel(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        sheet.model = model;
        // View.post queues the refresh on the thread that owns the sheet's window, so this method
        // may be called from another thread.
        sheet.getWindow().getDecorView().post(new SwitchRunnable(14, sheet));
    }

    /** Draws the entries again. */
    public static void onPostedRefresh(FlipWidgetConfigBottomSheet sheet) {
        sheet.adapter.notifyDataSetChanged();
    }

    /** An entry's row and its check box. */
    private static final class EntryHolder extends RecyclerView.ViewHolder {
        final CheckBox check;

        EntryHolder(FlipWidgetConfigItemBindingImpl binding) {
            super(binding.getRoot());
            check = binding.flipConfigItemCheck;
        }
    }

    private final class EntryAdapter extends RecyclerView.Adapter<EntryHolder> {
        @Override
        public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EntryHolder((FlipWidgetConfigItemBindingImpl) BindingInflater.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.flip_widget_config_item, parent, false));
        }

        @Override
        public void onBindViewHolder(EntryHolder holder, int position) {
            CheckBox row = holder.check;
            // Clearing the listener first keeps setChecked below from running a listener while the
            // row is still being bound.
            row.setOnCheckedChangeListener(null);
            row.setText(labels.get(position));
            row.setChecked(states.get(position));
            row.setOnCheckedChangeListener((button, checked) -> {
                // The position is read when the box is ticked, not captured at bind time, because
                // removals shift rows; NO_POSITION means the row is no longer bound to an entry.
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    states.set(at, checked);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from keys; the other lists hold the same number of entries.
            return keys.size();
        }
    }
}
