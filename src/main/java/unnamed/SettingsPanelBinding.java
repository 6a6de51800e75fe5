/*
 * Binds a settings panel layout: the constructor resolves views through the static id-to-slot
 * table into typed final fields, then marks one dirty bit and requests a rebind. dirtyFlags
 * carries pending-binding state; executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is nonzero, both under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class SettingsPanelBinding extends BindingHolder2 {
    /**
     * Slot 0, the root, has no id entry; slot 5 is mapped but stored in no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton firstRadioButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout rootLayout;
    public final RadioButton secondRadioButton;
    public final RecyclerView recyclerView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomBar;
    public final AppCompatRadioButton thirdRadioButton;
    public final RadioGroup firstRadioGroup;
    public final RadioGroup secondRadioGroup;
    public final AppCompatSeekBar seekBar;
    public final AppCompatRadioButton fourthRadioButton;
    public final AppCompatRadioButton fifthRadioButton;
    public final AppCompatRadioButton sixthRadioButton;
    public final AppCompatRadioButton seventhRadioButton;
    public long dirtyFlags;

    public SettingsPanelBinding(View view) {
        super(0, view, null);
        Object[] bindings;
        // Twenty slots match indexes 0 to 19, so bindings[4] is the view with id panel_list, cast
        // to RecyclerView.
        bindings = mapBindings(view, 20, null, sViewsWithIds);
        this.firstRadioButton = ((RadioButton)bindings[11]);
        this.firstIcon = ((ImageView)bindings[3]);
        this.secondIcon = ((ImageView)bindings[2]);
        this.rootLayout = ((ConstraintLayout)bindings[1]);
        this.secondRadioButton = ((RadioButton)bindings[12]);
        this.recyclerView = ((RecyclerView)bindings[4]);
        this.firstLabel = ((TextView)bindings[9]);
        this.secondLabel = ((TextView)bindings[13]);
        this.viewPager = ((ViewPager2)bindings[6]);
        this.bottomBar = ((LinearLayout)bindings[7]);
        this.thirdRadioButton = ((AppCompatRadioButton)bindings[15]);
        this.firstRadioGroup = ((RadioGroup)bindings[14]);
        this.secondRadioGroup = ((RadioGroup)bindings[10]);
        this.seekBar = ((AppCompatSeekBar)bindings[8]);
        this.fourthRadioButton = ((AppCompatRadioButton)bindings[18]);
        this.fifthRadioButton = ((AppCompatRadioButton)bindings[19]);
        this.sixthRadioButton = ((AppCompatRadioButton)bindings[17]);
        this.seventhRadioButton = ((AppCompatRadioButton)bindings[16]);
        // All bits are set while the root tag is handled; the locked write below then narrows the
        // flags to 1.
        this.dirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        // Slot 0 is the root FrameLayout, whose tag is cleared just above before setRootTag(view)
        // runs.
        this.setRootTag(view);
        // With one bit set, hasPendingBindings returns true until executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so a pass only resets the pending bits.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock sees the latest constructor or executeBindings write.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    static {
        // Slot numbers do not follow name order: panel_icon_1 maps to 3, which fills firstIcon,
        // and panel_icon_2 to 2, filling secondIcon; changing a slot here changes which view each
        // cast reads.
        sViewsWithIds.put(R.id.panel_root_layout, 1);
        sViewsWithIds.put(R.id.panel_icon_2, 2);
        sViewsWithIds.put(R.id.panel_icon_1, 3);
        sViewsWithIds.put(R.id.panel_list, 4);
        sViewsWithIds.put(R.id.panel_divider, 5);
        sViewsWithIds.put(R.id.panel_pager, 6);
        sViewsWithIds.put(R.id.panel_bottom_bar, 7);
        sViewsWithIds.put(R.id.panel_seek_bar, 8);
        sViewsWithIds.put(R.id.panel_label_1, 9);
        sViewsWithIds.put(R.id.panel_radio_group_2, 10);
        sViewsWithIds.put(R.id.panel_radio_1, 11);
        sViewsWithIds.put(R.id.panel_radio_2, 12);
        sViewsWithIds.put(R.id.panel_label_2, 13);
        sViewsWithIds.put(R.id.panel_radio_group_1, 14);
        sViewsWithIds.put(R.id.panel_radio_3, 15);
        sViewsWithIds.put(R.id.panel_radio_7, 16);
        sViewsWithIds.put(R.id.panel_radio_6, 17);
        sViewsWithIds.put(R.id.panel_radio_4, 18);
        sViewsWithIds.put(R.id.panel_radio_5, 19);
    }
}
