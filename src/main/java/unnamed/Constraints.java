package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * A row of tabs over a pager: a tap on a tab shows its page ({@link SwitchClickListener} type 22),
 * and the shown page's tab is the selected one ({@link PageSelectedListener} kind 0).
 */
public final class Constraints {
    public final ViewPager viewPager;
    public final LinearLayout tabContainer;
    /** Each tab's page. */
    public final HashMap<View, Integer> tabPositions = new HashMap<>();

    public Constraints(ViewPager viewPager, LinearLayout tabContainer) {
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        viewPager.addOnPageChangeListener(new PageSelectedListener(0, this));
    }

    public void addTab(View tab, int position) {
        tabPositions.put(tab, position);
        tab.setOnClickListener(new SwitchClickListener(22, this));
        tabContainer.addView(tab);
    }
}
