package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tabs of a grouped list: the group titles in order, the entries of each group, the entry
 * that matches the active key, and the views that show them.
 */
public final class TabModel {
    public final ArrayList titles = new ArrayList();
    public final HashMap groups = new HashMap();
    public Object activeKey;
    public TabEntry activeEntry;
    public RecyclerView.Adapter adapter;
    public SeparatedTabLayout tabLayout;
    public ViewPager2 pager;
}
