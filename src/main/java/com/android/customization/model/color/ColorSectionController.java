package com.android.customization.model.color;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import unnamed.DiffMoveListener;
import unnamed.OptionSection;
import unnamed.SourceColorOption;

/**
 * The color section of the customization picker: the color options sorted into basic (i),
 * preset (j) and custom (k) ones, shown on one or two tab pages, and the options selected (o).
 * With F set the custom options are grouped by tag, one tab per tag (ids in a, titles in b, the
 * groups in c), and a pick replaces the selection instead of adding to it.
 */
public class ColorSectionController {
    private static final String PREFS = "color_section";
    private static final String KEY_PAGE = "selected_page";

    /**
     * The option clicked last while it stays selected, so that a second click on it changes
     * nothing.
     */
    public static Object K;

    public final Context l;
    public final ArrayList<Integer> a = new ArrayList<>();
    public final ArrayList<String> b = new ArrayList<>();
    public final HashMap<String, ArrayList> c = new HashMap<>();
    public ArrayList i = new ArrayList();
    public ArrayList j = new ArrayList();
    public ArrayList k = new ArrayList();
    /** The options selected now. */
    public final ArrayList o = new ArrayList();
    /** The section a pick was made in last. */
    public OptionSection p;
    /** The option that stands for the wallpaper's own colors; the selection is never empty. */
    public SourceColorOption z;
    public boolean F;
    /** Set once the options have been loaded at least once. */
    public boolean H;
    /** Set while a selection waits to be applied. */
    public boolean I;
    /** D: a single page holds every option; E: the pages are not set up yet. */
    public boolean D;
    public boolean E;
    /** Options whose previews wait to be drawn; dropped when the list is rebuilt. */
    public final HashSet J = new HashSet();
    public SeparatedTabLayout q;
    public SeparatedTabLayout r;
    public ViewPager2 m;
    public ViewPager2 n;
    public RecyclerView.Adapter g;
    public RecyclerView.Adapter h;
    /** The page to open at, if one was stored. */
    public Optional<Integer> u = Optional.empty();
    /** Shows how many options there are, where the layout has room for it. */
    public TextView y;
    private final ArrayList applied = new ArrayList();

    public ColorSectionController(Context context, SourceColorOption sourceOption, boolean groupByTag) {
        this.l = context;
        this.z = sourceOption;
        this.F = groupByTag;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(KEY_PAGE)) {
            u = Optional.of(prefs.getInt(KEY_PAGE, 0));
        }
    }

    /**
     * The options to show as selected: after the first load the ones applied last that are still
     * offered; otherwise, or when none is, the wallpaper's own colors.
     */
    public ArrayList selectedOptions(List basic, List preset, List custom, boolean keepApplied) {
        ArrayList selection = new ArrayList();
        if (keepApplied) {
            for (Object option : applied) {
                if (basic.contains(option) || preset.contains(option) || custom.contains(option)) {
                    selection.add(option);
                }
            }
        }
        if (selection.isEmpty() && z != null) {
            selection.add(z);
        }
        return selection;
    }

    /** Applies the options as the colors in use and tells the listener it went through. */
    public void applyOptions(List options, DiffMoveListener listener) {
        applied.clear();
        applied.addAll(options);
        if (m != null) {
            l.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_PAGE, m.getCurrentItem()).apply();
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /** A pick was made in a section: the pages redraw, and the pick waits to be applied. */
    public void onSectionChanged(OptionSection section, OptionSection previous) {
        I = true;
        if (g != null) {
            g.notifyDataSetChanged();
        }
        if (h != null) {
            h.notifyDataSetChanged();
        }
    }
}
