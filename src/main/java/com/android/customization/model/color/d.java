package com.android.customization.model.color;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.SourceColorOption;

/**
 * The color section of the theme picker: the options it shows (o), sorted into basic (i),
 * preset (j) and custom (k) ones; with wallpaper colors on (F) the custom ones are grouped by
 * tag, the tags kept in b and their indices in a, the groups in c. l is its context, q its
 * view, z the option taken from the wallpaper, and H whether a selection was made before.
 */
public class d {
    /** The option selected last. */
    public static ColorOption K;

    public final Context l;
    public final View q;
    public final ArrayList o = new ArrayList();
    public final HashMap c = new HashMap();
    public final ArrayList b = new ArrayList();
    public final ArrayList a = new ArrayList();
    public List i = new ArrayList();
    public List j = new ArrayList();
    public List k = new ArrayList();
    public SourceColorOption z = new SourceColorOption();
    public boolean F;
    public boolean H;

    public d(Context context, View view) {
        this.l = context;
        this.q = view;
    }

    /**
     * The options to show, in order: basic, then preset, then custom. A fresh selection starts
     * from the first option when none was selected before.
     */
    public Collection e(List basic, List preset, List custom, boolean freshSelection) {
        ArrayList all = new ArrayList();
        all.addAll(basic);
        all.addAll(preset);
        all.addAll(custom);
        if (!freshSelection && K == null && !all.isEmpty()) {
            K = (ColorOption) all.get(0);
        }
        return all;
    }
}
