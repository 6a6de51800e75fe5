/*
 * Shows the control-center app controls in a RecyclerView whose rows are the titles in the
 * controls list. The list is loaded once in onCreate, before the adapter is made. A stored order
 * is read from the prefs file named by PreferenceStore and parsed entry by entry. Only when that
 * order is empty or missing are the four default intents from AppUtil used. An ItemTouchHelper
 * allows vertical drags only and passes each move to a DiffMoveListener created with this
 * activity.
 */
package settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;

import java.util.ArrayList;

import unnamed.AppInfo2;
import unnamed.DiffMoveListener;
import unnamed.ItemTouchListener;
import unnamed.PreferenceStore;

/**
 * The order of the control center's app controls. The user drags a control to its place; each
 * move stores the new order, the components joined by ";". With no order stored yet,
 * the controls are the camera, calculator, calendar and gallery apps that are installed. The
 * extra "isDark" picks the dark look.
 */
public class ControlCenterControlsSetting extends AppCompatActivity {
    private static final String KEY_CONTROLS_ORDER = "pref_control_center_customize_controls";

    /**
     * The rows in display order; the adapter binds position n to element n and reports the list's
     * size as its item count.
     */
    public final ArrayList<AppInfo2> controls = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final boolean dark = getIntent().getBooleanExtra("isDark", false);
        setTheme(dark ? androidx.appcompat.R.style.Theme_AppCompat : androidx.appcompat.R.style.Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        setTitle(R.string.control_center_controls_title);
        // Loaded before the adapter and list exist, so the first layout already has every row.
        loadControls();
        final int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding, padding, padding);
                row.setTextSize(16);
                // Rows are plain TextViews, so the text color follows the extra to stay readable
                // on the chosen theme.
                row.setTextColor(dark ? Color.WHITE : Color.BLACK);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(controls.get(position).title);
            }

            @Override
            public int getItemCount() {
                return controls.size();
            }
        };
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A drag moves the control in the list and stores the new order.
        final ItemTouchListener mover = new DiffMoveListener(0, (Object) this);
        // Swipe directions are 0, so onSwiped below is never reached and only up and down drags
        // move a row.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // The result tells ItemTouchHelper whether the row was moved.
                return mover.onItemMove(from, to);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(list);
        setContentView(list);
    }

    private void loadControls() {
        PackageManager pm = getPackageManager();
        String order = getSharedPreferences(PreferenceStore.getPrefsName(this), MODE_PRIVATE)
                .getString(KEY_CONTROLS_ORDER, null);
        // A stored order replaces the defaults entirely, even when none of its entries resolves,
        // so the list can come out empty.
        if (!TextUtils.isEmpty(order)) {
            for (String flattened : order.split(";")) {
                // An entry is a flattened component, or a component's toString(),
                // "ComponentInfo{package/class}".
                if (flattened.startsWith("ComponentInfo{") && flattened.endsWith("}")) {
                    // E.g. "ComponentInfo{com.example/.Main}" becomes "com.example/.Main", the
                    // form unflattenFromString reads.
                    flattened = flattened.substring("ComponentInfo{".length(), flattened.length() - 1);
                }
                // Malformed text gives null and the entry is skipped. A component listed twice is
                // added twice.
                ComponentName component = ComponentName.unflattenFromString(flattened);
                if (component != null) {
                    add(pm, new Intent(Intent.ACTION_MAIN).setComponent(component));
                }
            }
            return;
        }
        // Each helper may give null or an intent without a component, and add skips both.
        add(pm, AppUtil.getCameraIntent(pm));
        add(pm, AppUtil.getCalculatorIntent(pm));
        add(pm, AppUtil.getCalenderIntent(pm));
        add(pm, AppUtil.getGalleryIntent(pm));
    }

    /** Adds the app the intent starts, when it names an installed activity. */
    private void add(PackageManager pm, Intent intent) {
        if (intent == null || intent.getComponent() == null) {
            return;
        }
        try {
            // Throws for a component that is not installed, and the empty catch drops it. This is
            // how stored entries for removed apps are filtered out.
            ActivityInfo info = pm.getActivityInfo(intent.getComponent(), 0);
            AppInfo2 control = new AppInfo2();
            // The activity's label, which falls back to the application's label, becomes the row
            // title.
            control.title = info.loadLabel(pm);
            control.intent = intent;
            controls.add(control);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
