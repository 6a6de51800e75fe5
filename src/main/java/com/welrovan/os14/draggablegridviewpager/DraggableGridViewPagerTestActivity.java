/*
 * Builds a draggable, paged grid of the launcher's apps and keeps their order in a store reached
 * through DrawerResortManager. onCreate copies the model's app list and trims it through two
 * Launcher helpers. It then calls loadAndSortApps, which orders the apps by name when the store is
 * empty and otherwise by the stored records, and which then calls insertSortApps. The pager's
 * adapter and several listeners are constructed with this activity, and the public fields below
 * hold the state they can reach. onDestroy empties the collections before the superclass teardown.
 */
package com.welrovan.os14.draggablegridviewpager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.BaseAppCompatActivity;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.data.DrawerResortManager;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AppSortComparator;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.PageChangeListener;
import unnamed.PagerAdapter;
import unnamed.RearrangeListener;
import unnamed.ResetClickListener;
import unnamed.SwitchClickListener;

public class DraggableGridViewPagerTestActivity extends BaseAppCompatActivity {

    /**
     * Working copy of the model's app list, put in order by loadAndSortApps before the adapter is
     * attached.
     */
    public ArrayList allApps;
    public DraggableGridViewPager pager;
    public PagerAdapter pagerAdapter;
    public boolean nightModeEnabled = false;

    /**
     * True when the store held no records; apps are then ordered by name, and insertSortApps only
     * queues new records without writing them.
     */
    public boolean useNameOrder = false;
    /**
     * Largest stored id seen by loadAndSortApps; records written by insertSortApps ask for ids
     * above it.
     */
    public int maxId = 0;
    public int maxIndex = 0;
    public DrawerResortManager resortManager;
    /**
     * Maps a flattened component name string to its sort record, both for loaded records and for
     * ones queued or inserted here.
     */
    public HashMap componentAppMap;
    /**
     * Sort records that have been built but not yet written to the store.
     */
    public ArrayList pendingSortApps;
    public ArrayList spareApps;
    public ArrayList scratchApps;
    public Drawable defaultIcon;

    /**
     * Works in one of two modes, chosen by useNameOrder. In name order it builds one record per
     * app, with the app's position in the sorted list as its index, then maps and queues the
     * record and writes nothing. Otherwise it writes every queued record, asking for id maxId +
     * position + 1, so with maxId 7 three queued records ask for 8, 9 and 10.
     */
    public final void insertSortApps(ArrayList arrayList) {
        int size = this.allApps.size();
        int i = 0;
        if (this.useNameOrder) {
            while (i < size) {
                AppInfo item = (AppInfo) this.allApps.get(i);
                DrawerResortManager.SortApps sortApps = new DrawerResortManager.SortApps();
                sortApps.sAppName = item.title.toString();
                sortApps.sComponentName = item.componentName.flattenToString();
                sortApps.sIndex = i;
                this.componentAppMap.put(sortApps.sComponentName, sortApps);
                this.pendingSortApps.add(sortApps);
                i++;
            }
            return;
        }
        arrayList.size();

        // An empty queue returns before the store is touched.
        if (this.pendingSortApps.isEmpty()) {
            return;
        }
        if (this.resortManager == null) {
            this.resortManager = DrawerResortManager.getInstance(this);
        }
        if (this.pendingSortApps.size() > 0) {
            while (i < this.pendingSortApps.size()) {
                DrawerResortManager.SortApps sortApps2 = (DrawerResortManager.SortApps) this.pendingSortApps.get(i);
                long insert = this.resortManager.insert(sortApps2, this.maxId + i + 1);
                // On a result of -1 the record keeps its old id and the map is left as it was; the
                // clear below still drops it from the queue.
                if (!(insert == -1)) {
                    sortApps2.sId = ((int) insert);
                    this.componentAppMap.put(sortApps2.sComponentName, sortApps2);
                }
                i++;
            }
            this.pendingSortApps.clear();
        }
    }

    @Override
    public final int getToolbarBackgroundColor() {
       return Color.parseColor("#6A63FF");
    }

    /**
     * Needs resortManager to be set. An empty store switches to name order through the model's
     * name comparator. Otherwise the map is rebuilt from the stored records, the largest index and
     * id are tracked, and allApps is sorted with AppSortComparator bound to this activity.
     */
    public final void loadAndSortApps() {
        ArrayList sortApps = this.resortManager.getSortApps();
        if (sortApps.size() == 0) {
            this.useNameOrder = true;
            Collections.sort(this.allApps, LauncherModel.getAppNameComparator());
            insertSortApps(sortApps);
            return;
        }
        this.useNameOrder = false;
        // Cleared so that after a reload the map holds only the records just read from the store.
        this.componentAppMap.clear();
        Iterator it = sortApps.iterator();
        while (it.hasNext()) {
            DrawerResortManager.SortApps sortApps2 = (DrawerResortManager.SortApps) it.next();
            this.componentAppMap.put(sortApps2.sComponentName, sortApps2);
            this.maxIndex = sortApps2.sIndex > this.maxIndex ? sortApps2.sIndex : this.maxIndex;
            this.maxId = sortApps2.sId > this.maxId ? sortApps2.sId : this.maxId;
        }
        Collections.sort(this.allApps, new AppSortComparator(2, this));
        insertSortApps(sortApps);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dragablegridviewpager_test);
        LauncherAppState app = LauncherAppState.getInstance(this);
        this.nightModeEnabled = SettingData.getNightModeEnable(this.getApplicationContext());
        // Cloned so that the trimming and sorting below reorder and shrink this copy, not the
        // model's own list.
        this.allApps = (ArrayList) app.getModel().mBgAllAppsList.data.clone();
        Launcher.hideAndPfolderAppIfNeeds(this, this.allApps);
        Launcher.folderAppIfNeeds(this.allApps);
        this.pendingSortApps = new ArrayList();
        this.spareApps = new ArrayList();
        this.scratchApps = new ArrayList();
        this.componentAppMap = new HashMap();
        this.defaultIcon = app.getIconCache().getFullResDefaultActivityIcon();
        this.resortManager = DrawerResortManager.getInstance(this);
        // Any exception from loading or sorting is swallowed, so the pager is still built with
        // allApps in whatever order it has reached.
        try {
            this.loadAndSortApps();
        }catch (Exception ex){

        }
        this.pager = (DraggableGridViewPager) this.findViewById(R.id.draggablegridviewpager_test_pager);
        this.pagerAdapter = new PagerAdapter(this, this);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(new PageChangeListener(5));
        this.pager.setOnItemClickListener(new ItemClickListener());
        this.pager.setOnItemLongClickListener(new ItemLongClickListener());
        this.pager.setOnRearrangeListener(new RearrangeListener(21, this));
        TextView pref_switch_text = (TextView) findViewById(R.id.dagviewpager_test_switch);
        TextView pref_reset_text = (TextView) findViewById(R.id.dagviewpager_test_reset);
        pref_switch_text.setOnClickListener(new SwitchClickListener(7, this));
        pref_reset_text.setOnClickListener(new ResetClickListener(11, this));
    }

    @Override
    public final void onDestroy() {
        // The collections are emptied before the superclass teardown runs.
        this.componentAppMap.clear();
        this.pendingSortApps.clear();
        this.scratchApps.clear();
        this.spareApps.clear();
        super.onDestroy();
    }


    @Override
    public final void setTitleIconColor(int color){
        super.setTitleIconColor(Color.BLACK);
    }


}
