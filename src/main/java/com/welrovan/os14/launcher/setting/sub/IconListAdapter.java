/*
 * Supplies one row per entry of an IconListPreference, reading all entry data through the
 * preference's static accessors each time a row is bound. The adapter type picks one of two row
 * bindings: showDialogSortAndStyle builds the adapter with type 0 and onPrepareDialogBuilder with
 * type 1. Both inflate pref_icon_list_item and fill its icon, title, summary and radio check. They
 * differ only in how the option and primeActive marker images are shown. Rows read the
 * preference's clicked index on every bind, so calling notifyDataSetChanged after that index
 * changes moves the check mark.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.theme.ThemeUtil;

final class IconListAdapter extends BaseAdapter {
    /**
     * Any value other than 0 takes the default branches below, so only 0 gives the row binding
     * that uses both marker images.
     */
    public final int adapterType;
    final IconListPreference preference;

    public IconListAdapter(IconListPreference iconListPreference, int i) {
        this.adapterType = i;
        this.preference = iconListPreference;
    }

    /**
     * Both types count the preference's entries array, so the entries must be set before the
     * adapter is attached; a null array throws NullPointerException here.
     */
    @Override
    public final int getCount() {
        switch (this.adapterType) {
            case 0:
                return IconListPreference.getEntries(this.preference).length;
            default:
                return IconListPreference.getEntries(this.preference).length;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.adapterType) {
            case 0:
                return IconListPreference.getEntries(this.preference)[i];
            default:
                return IconListPreference.getEntries(this.preference)[i];
        }
    }

    /**
     * Row ids are the positions themselves, e.g. row 3 has id 3.
     */
    @Override
    public final long getItemId(int i) {
        switch (this.adapterType) {
            case 0:
                return i;
            default:
                return (long) i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.adapterType) {
            case 0:
                // A recycled row is reused as given; only a missing row is inflated, without
                // attaching it, so the list adds it itself.
                if (view == null) {
                    view = LayoutInflater.from(this.preference.getContext()).inflate(R.layout.pref_icon_list_item, viewGroup, false);
                }
                ImageView imgView = view.findViewById(R.id.imgView);
                TextView txtView = view.findViewById(R.id.title);
                TextView textView = view.findViewById(R.id.summary);
                CheckedTextView rd = view.findViewById(R.id.rd);
                ImageView imgView2 = view.findViewById(R.id.option);
                ImageView imgView3 = view.findViewById(R.id.primeActive);
                // Without a title view the row is returned unbound.
                if (txtView != null) {
                    if (IconListPreference.getEntryIcons(this.preference) == null) {
                        imgView.setVisibility(View.GONE);
                    } else {
                        // An icons array shorter than the entries, or a null slot (a zero resource
                        // id in the preference constructor), clears the image instead of failing;
                        // e.g. with 3 icons, row 5 shows none.
                        if (IconListPreference.getEntryIcons(this.preference).length <= i || IconListPreference.getEntryIcons(this.preference)[i] == null) {
                            imgView.setImageDrawable(null);
                        } else {
                            imgView.setImageDrawable(IconListPreference.getEntryIcons(this.preference)[i]);
                        }
                        // Icons whose slot is in changeIcons (mEntryIconsChange adds slot 6) keep
                        // their own colors; all others are tinted with the theme's primary icon
                        // color via SRC_IN, which keeps the drawable's shape and replaces its
                        // color.
                        if (!IconListPreference.getChangeIcons(this.preference).contains(i)) {
                            imgView.setColorFilter(ThemeUtil.getIconColorPrimary(this.preference.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            imgView.clearColorFilter();
                        }
                    }
                    txtView.setText(IconListPreference.getEntries(this.preference)[i]);
                    // When a summaries array exists it is indexed by row without a bounds check,
                    // so it must be at least as long as the entries.
                    if (IconListPreference.getEntrySummaryArray(this.preference) == null) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(IconListPreference.getEntrySummaryArray(this.preference)[i]);
                    }
                    // Markers only matter when the preference constructor found an "isPrime"
                    // entry; otherwise both images are hidden.
                    if (IconListPreference.getShowPrime(this.preference)) {
                        if (IconListPreference.getEntryPrimes(this.preference) == null) {
                            imgView2.setVisibility(View.GONE);
                            imgView3.setVisibility(View.GONE);
                        } else if (IconListPreference.getEntryPrimes(this.preference)[i] != null && IconListPreference.getEntryPrimes(this.preference)[i].equals("isPrime") && IconListPreference.getEnablePrimes(this.preference)) {
                            if (txtView.getText().equals(this.preference.getContext().getResources().getString(R.string.icon_list_active_prime_entry))) {
                                imgView2.setVisibility(View.GONE);
                                imgView3.setVisibility(View.VISIBLE);
                            } else {
                                imgView2.setVisibility(View.VISIBLE);
                                imgView3.setVisibility(View.GONE);
                            }
                        } else if (IconListPreference.getEnablePrimes(this.preference)) {
                            imgView3.setVisibility(View.GONE);
                            imgView2.setVisibility(View.GONE);
                        } else {
                            imgView2.setVisibility(View.GONE);
                            imgView3.setVisibility(View.GONE);
                        }
                    } else {
                        imgView2.setVisibility(View.GONE);
                        imgView3.setVisibility(View.GONE);
                    }
                    // The check follows the preference's clicked index; with index -1 (no value
                    // matched) no row is checked.
                    rd.setChecked(IconListPreference.getClickedDialogEntryIndex(this.preference) == i);
                }
                return view;
            // Type 1 has a single marker, option; INVISIBLE keeps its layout space for unmarked
            // rows while primes are enabled, and GONE drops that space when primes are disabled or
            // markers are not shown.
            default:
                if (view == null) {
                    view = LayoutInflater.from(this.preference.getContext()).inflate(R.layout.pref_icon_list_item, viewGroup, false);
                }
                ImageView imgView4 = view.findViewById(R.id.imgView);
                TextView textView2 = view.findViewById(R.id.title);
                TextView textView3 = view.findViewById(R.id.summary);
                CheckedTextView rd2 = view.findViewById(R.id.rd);
                ImageView imgView5 = view.findViewById(R.id.option);
                if (textView2 != null) {
                    if (IconListPreference.getEntryIcons(this.preference) == null) {
                        imgView4.setVisibility(View.GONE);
                    } else {
                        if (IconListPreference.getEntryIcons(this.preference).length <= i || IconListPreference.getEntryIcons(this.preference)[i] == null) {
                            imgView4.setImageDrawable(null);
                        } else {
                            imgView4.setImageDrawable(IconListPreference.getEntryIcons(this.preference)[i]);
                        }
                        if (!IconListPreference.getChangeIcons(this.preference).contains(i)) {
                            imgView4.setColorFilter(ThemeUtil.getIconColorPrimary(this.preference.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            imgView4.clearColorFilter();
                        }
                    }
                    textView2.setText(IconListPreference.getEntries(this.preference)[i]);
                    if (IconListPreference.getEntrySummaryArray(this.preference) == null) {
                        textView3.setVisibility(View.GONE);
                    } else {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(IconListPreference.getEntrySummaryArray(this.preference)[i]);
                    }
                    if (IconListPreference.getShowPrime(this.preference)) {
                        if (IconListPreference.getEntryPrimes(this.preference) == null) {
                            imgView5.setVisibility(View.INVISIBLE);
                        } else if (IconListPreference.getEntryPrimes(this.preference)[i] != null && IconListPreference.getEntryPrimes(this.preference)[i].equals("isPrime") && IconListPreference.getEnablePrimes(this.preference)) {
                            imgView5.setVisibility(View.VISIBLE);
                        } else if (IconListPreference.getEnablePrimes(this.preference)) {
                            imgView5.setVisibility(View.INVISIBLE);
                        } else {
                            imgView5.setVisibility(View.GONE);
                        }
                    } else {
                        imgView5.setVisibility(View.GONE);
                    }
                    rd2.setChecked(IconListPreference.getClickedDialogEntryIndex(this.preference) == i);
                }
                return view;
        }
    }
}
