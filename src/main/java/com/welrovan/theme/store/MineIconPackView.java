/*
 * Lists the installed icon packs in a grid and starts applying the one the user picks. scanThemes
 * rebuilds iconPacks and packPositions by asking the package manager for activities that answer
 * five launcher theme intents, and loadThemes turns each match into a ThemeData2, marking the one
 * whose package equals appliedPackage. setApply therefore has to run before init or refresh,
 * because the applied flag is fixed while scanning. Tapping a cell opens a two-item option dialog
 * whose listener gets this view, the position and the package. startApply shows a progress dialog
 * and posts the apply work.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AlertDialogWrapper;
import unnamed.AlertParams;
import unnamed.ApplyRunnable;
import unnamed.ConfirmDialogBuilder;
import unnamed.IconPackAdapter;
import unnamed.PackOptionListener;
import unnamed.ThemeData2;

public class MineIconPackView extends TabView implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    /**
     * Null until init finds at least one pack, so every use of it checks for null first.
     */
    public IconPackAdapter iconAdapter;

    public MineIconPackView(Context context) {
        super(context);
        this.context = context;
        // Each constructor only inflates the layout into this view; the grid, listener and lists
        // are set up later by init.
        LayoutInflater.from(context).inflate(R.layout.mine_iconpack_view, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mine_iconpack_view, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mine_iconpack_view, this, true);
    }

    public GridView gridView;
    /**
     * Maps a pack's package name to the position value loadThemes gave it.
     */
    public HashMap packPositions;
    public ProgressDialog progressDialog;

    @Override
    public final void init(Bundle savedInstanceState) {
        gridView = findViewById(R.id.gridview);
        gridView.setOnItemClickListener(this);
        packPositions = new HashMap();
        // Scanning comes before the adapter work so the empty check below sees the fresh list.
        scanThemes();
        if (iconAdapter != null) {
            iconAdapter.recycle();
        }
        // With no packs, the placeholder layout is inflated into this view as well and the grid
        // gets no adapter.
        if (iconPacks.size() == 0) {
            LayoutInflater.from(context).inflate(R.layout.fragment_nothing, this, true);
        } else {
            iconAdapter = new IconPackAdapter(context, iconPacks);
            gridView.setAdapter(iconAdapter);
        }
    }

    @Override
    public final void clearData() {
        if (iconAdapter != null) {
            iconAdapter.recycle();
        }
        // Needs init or scanThemes to have run first, since both collections are null until then.
        iconPacks.clear();
        packPositions.clear();

    }

    public ArrayList iconPacks;
    public String appliedPackage;

    @Override
    public void setApply(String pkg) {
        appliedPackage = pkg;
        // A null package falls back to this app's own package name, so applied flags are compared
        // against that instead.
        if (appliedPackage == null) {
            appliedPackage = context.getPackageName();
        }
        super.setApply(pkg);
    }

    @Override
    public final void refresh() {
        // scanThemes clears and refills the same list object rather than replacing it, so
        // notifying the existing adapter is enough to show the new contents.
        scanThemes();
        if (iconAdapter != null) {
            iconAdapter.notifyDataSetChanged();
        }
    }

    public final void loadThemes(final PackageManager pm, final List packs) {
        // Size before this batch, so positions continue from earlier queries: if the first query
        // added 2 packs, the first match of the next query gets position 2.
        int n = iconPacks.size();
        for (int i = 0; i < packs.size(); ++i) {
            final ResolveInfo r = (ResolveInfo) packs.get(i);
            ThemeData2 cn = new ThemeData2();
            cn.packageName = r.activityInfo.packageName;
            cn.name = r.activityInfo.loadLabel(pm).toString();
            cn.applied = TextUtils.equals(cn.packageName, appliedPackage);
            cn.position = n + i;

            // One package can answer several theme intents; the first match is kept and later ones
            // are skipped.
            boolean dupe = false;
            for (final Object item : iconPacks) {
                if (TextUtils.equals(((ThemeData2) item).packageName, cn.packageName)) {
                    dupe = true;
                    break;
                }
            }

            if (!dupe) {
                iconPacks.add(cn);
                packPositions.put(cn.packageName, cn.position);
            }
        }
    }

    public final void startApply(final int position) {
        // Out-of-range positions are ignored.
        if (iconPacks.size() <= position) {
            return;
        }

        // Picking the pack that is already applied shows nothing and does nothing.
        if (((ThemeData2) iconPacks.get(position)).applied) {
            return;
        }

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.applying_title));
        progressDialog.show();
        // The apply work runs from this view's message queue 100 ms later, after this method
        // returns and the dialog has been shown.
        postDelayed(new ApplyRunnable(this, position, 3), 100);
    }

    public final void scanThemes() {
        // Creates the collections lazily, so this also works when called from refresh without
        // init.
        if (iconPacks != null) {
            iconPacks.clear();
        } else {
            iconPacks = new ArrayList();
        }
        if (packPositions == null) {
            packPositions = new HashMap();
        } else {
            packPositions.clear();
        }
        // An error or OutOfMemoryError stops the remaining queries silently, and the packs loaded
        // before it stay listed.
        try {
            final Intent intent = new Intent("com.gau.go.launcherex.theme");
            final PackageManager pm = context.getPackageManager();
            List<ResolveInfo> packs = pm.queryIntentActivities(intent, 0);
            loadThemes(pm, packs);
            packs = pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
            loadThemes(pm, packs);
            packs = pm.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0);
            loadThemes(pm, packs);
            // The last two sources are matched by the MAIN action plus a category rather than by a
            // custom action.
            final Intent fedeIntent = new Intent("android.intent.action.MAIN");
            fedeIntent.addCategory("com.fede.launcher.THEME_ICONPACK");
            packs = pm.queryIntentActivities(fedeIntent, 0);
            loadThemes(pm, packs);
            final Intent nova =  new Intent("android.intent.action.MAIN");
            nova.addCategory("com.anddoes.launcher.THEME");
            packs = pm.queryIntentActivities(nova, 0);
            loadThemes(pm, packs);
        } catch (final Exception e) {
        } catch (final OutOfMemoryError e) {
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // Indexes straight into iconPacks, the same list the grid adapter was built from.
        final ThemeData2 pack = (ThemeData2) iconPacks.get(position);
        final String packageName = pack.packageName;
        final List<String> options = new ArrayList<>();
        options.add(context.getString(R.string.ex_use_texture_theme));
        options.add(context.getString(R.string.ex_user_like));
        AlertDialogWrapper builder = new ConfirmDialogBuilder(context, R.style.DefaultAlertDialogStyle);
        CharSequence[] items = options.toArray(new String[0]);
        // The listener gets the view, position and package, and handles the two options in the
        // order they were added.
        PackOptionListener listener = new PackOptionListener(this, position, packageName);
        AlertParams params = builder.params;
        params.items = items;
        params.itemClickListener = listener;
        builder.show();
    }
}
