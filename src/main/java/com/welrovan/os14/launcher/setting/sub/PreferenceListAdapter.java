/*
 * List adapter shared by two dialog preferences, with type choosing the owner: 0 means a
 * FontListPreference and any other value an IconListPreference, and owner is cast to match on
 * every call. For fonts, each row shows a font's display text drawn in that font. The typeface
 * comes from the owner's preloaded TypeInfo list when it has entries and is loaded directly
 * otherwise. For icons, each row shows an optional tinted icon, the entry title, an optional
 * summary and prime badges. In both cases the row whose position equals the owner's clicked index
 * is checked, and all data is read live from the owner, so notifyDataSetChanged redraws with
 * current lists.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import com.welrovan.os14.launcher.R;

import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.theme.ThemeUtil;

final class PreferenceListAdapter
        extends BaseAdapter {
    public final int type;
    /**
     * Every cast below depends on type; an owner of the other class makes those casts throw.
     */
    final DialogPreference owner;
    public PreferenceListAdapter(DialogPreference obj, int typ) {
        type = typ;
        owner = obj;
    }

    /**
     * Fallback that loads this row's typeface on the calling thread; when loading yields null, the
     * text keeps its current typeface.
     */
    private void setTextTypefaceSecondMethod(TextView view, int position){
        Typeface typeface = UserFonts.getTypefaceFromSelect(((FontListPreference) owner).getContext(), 
                ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mFontName,
                ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mStyle,
                ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mPackageName,
                ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mPackagePath,
                ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mFontPath, null);
        if (typeface != null){
            int typefaceStyle = UserFonts.getFontStyleInte(((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mStyle);
            view.setTypeface(typeface, typefaceStyle);
        }
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            default:
                return IconListPreference.getEntries((IconListPreference) owner).length;
            case 0:
                return FontListPreference.getArrayList((FontListPreference) owner).size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.type) {
            default:
                return IconListPreference.getEntries((IconListPreference) owner)[position];
            case 0:
                return ((SelfFontBean) FontListPreference.getArrayList((FontListPreference) owner).get(position)).mShowStr;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.type) {
            default:
                return position;
            case 0:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (type) {
            case 0: {
                FontListPreference fontPreference = (FontListPreference) owner;
                TextView titleView = null;
                CheckedTextView checkedView;
                // A CheckedTextView passed as convertView is returned untouched; anything else,
                // null included, is replaced by a newly inflated row that is then filled.
                if (!(convertView instanceof CheckedTextView)) {
                    convertView = LayoutInflater.from(fontPreference.getContext()).inflate(R.layout.font_list_item, parent, false);
                    titleView = (TextView) convertView.findViewById(R.id.title);
                    checkedView = (CheckedTextView) convertView.findViewById(R.id.rd);
                } else {
                    checkedView = null;
                }
                if (titleView != null) {
                    titleView.setText(((SelfFontBean) FontListPreference.getArrayList(fontPreference).get(position)).mShowStr);
                    // An empty or missing preload list means the background task has not delivered
                    // yet.
                    if ((FontListPreference.getTypeInfoList(fontPreference) == null) || (FontListPreference.getTypeInfoList(fontPreference).isEmpty()) || (FontListPreference.getTypeInfoList(fontPreference).size() == 0)) {
                        setTextTypefaceSecondMethod(titleView, position);
                    } else {
                        // get(position) throws when the preload list is shorter than the font
                        // list, as when some typefaces failed to load, and the catch then loads
                        // this row directly.
                        try {
                            titleView.setTypeface(FontListPreference$TypeInfo.getTypeface((FontListPreference$TypeInfo) FontListPreference.getTypeInfoList(fontPreference).get(position)),
                                    FontListPreference$TypeInfo.getStyle((FontListPreference$TypeInfo) FontListPreference.getTypeInfoList(fontPreference).get(position)));
                        } catch(Exception e) {
                            setTextTypefaceSecondMethod(titleView, position);
                        }
                    }
                    // Only a freshly inflated row reaches this point, since titleView is set only
                    // on inflate.
                    checkedView.setChecked(FontListPreference.getClickedDialogEntryIndex(fontPreference) == position);
                }
                return convertView;
            }
            default: {
                IconListPreference iconPreference = (IconListPreference) owner;
                // Icon rows reuse any non-null convertView and refill every field.
                if (convertView == null) {
                    convertView = LayoutInflater.from(iconPreference.getContext()).inflate(R.layout.pref_icon_list_item, parent, false);
                }
                ImageView iconView = (ImageView) convertView.findViewById(R.id.imgView);
                TextView titleView = (TextView) convertView.findViewById(R.id.title);
                TextView summaryView = (TextView) convertView.findViewById(R.id.summary);
                CheckedTextView checkedView = (CheckedTextView) convertView.findViewById(R.id.rd);
                ImageView primeView = (ImageView) convertView.findViewById(R.id.option);
                ImageView primeSelectedView = (ImageView) convertView.findViewById(R.id.primeActive);
                if (titleView != null) {
                    // Without an icon array the icon view is hidden; positions past the array's
                    // end, or null entries, clear the image.
                    if (IconListPreference.getEntryIcons(iconPreference) == null) {
                        iconView.setVisibility(View.GONE);
                    } else {
                        if ((IconListPreference.getEntryIcons(iconPreference).length > position) && (IconListPreference.getEntryIcons(iconPreference)[position] != null)) {
                            iconView.setImageDrawable(IconListPreference.getEntryIcons(iconPreference)[position]);
                        } else {
                            iconView.setImageDrawable(null);
                        }
                        // Icons listed in the change set keep their own colors
                        if (!IconListPreference.getChangeIcons(iconPreference).contains(position)) {
                            // Other icons are tinted with the theme's primary icon colour; SRC_IN
                            // keeps each icon's shape and replaces its colours.
                            iconView.setColorFilter(ThemeUtil.getIconColorPrimary(iconPreference.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            iconView.clearColorFilter();
                        }
                    }
                    titleView.setText(IconListPreference.getEntries(iconPreference)[position]);
                    if (IconListPreference.getEntrySummaryArray(iconPreference) == null) {
                        summaryView.setVisibility(View.GONE);
                    } else {
                        summaryView.setVisibility(View.VISIBLE);
                        summaryView.setText(IconListPreference.getEntrySummaryArray(iconPreference)[position]);
                    }
                    // A badge shows only when showPrime is on, the primes array exists, this entry
                    // is the string isPrime and primes are enabled; every other case hides both
                    // badges.
                    if (IconListPreference.getShowPrime(iconPreference)) {
                        if (IconListPreference.getEntryPrimes(iconPreference) != null) {
                            if ((IconListPreference.getEntryPrimes(iconPreference)[position] != null) && (IconListPreference.getEntryPrimes(iconPreference)[position].equals("isPrime")) && (IconListPreference.getEnablePrimes(iconPreference))) {
                                // Among prime entries, the one titled with the active prime string
                                // shows the selected badge in place of the plain one.
                                if (titleView.getText().equals(iconPreference.getContext().getResources().getString(R.string.icon_list_active_prime_entry))) {
                                    primeView.setVisibility(View.GONE);
                                    primeSelectedView.setVisibility(View.VISIBLE);
                                } else {
                                    primeView.setVisibility(View.VISIBLE);
                                    primeSelectedView.setVisibility(View.GONE);
                                }
                            } else if (IconListPreference.getEnablePrimes(iconPreference)) {
                                primeView.setVisibility(View.GONE);
                                primeSelectedView.setVisibility(View.GONE);
                            } else {
                                primeSelectedView.setVisibility(View.GONE);
                                primeView.setVisibility(View.GONE);
                            }
                        } else {
                            primeSelectedView.setVisibility(View.GONE);
                            primeView.setVisibility(View.GONE);
                        }
                    } else {
                        primeSelectedView.setVisibility(View.GONE);
                        primeView.setVisibility(View.GONE);
                    }
                    checkedView.setChecked(IconListPreference.getClickedDialogEntryIndex(iconPreference) == position);
                }
                return convertView;
            }
        }
    }
}
