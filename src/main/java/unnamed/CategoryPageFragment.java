package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A category page of the live wallpapers: its items and groups, shown by categoryView, with the
 * applied wallpaper marked.
 */
public class CategoryPageFragment extends Fragment {
    public final ArrayList<Object> itemList = new ArrayList<>();
    public final ArrayList<Object> groupList = new ArrayList<>();
    public CategoryView categoryView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (categoryView == null) {  // markApplied may have made it, with the mark
            categoryView = new CategoryView(inflater.getContext());
        }
        categoryView.setCategoryData(itemList, groupList);
        return categoryView;
    }

    /** Marks, among the items, the one that is applied. */
    public void markApplied(Object applied, ArrayList<?> items) {
        if (categoryView == null) {
            categoryView = new CategoryView(requireContext());
        }
        categoryView.applied = applied;
    }
}
