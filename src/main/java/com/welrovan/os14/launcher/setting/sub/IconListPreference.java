/*
 * A dialog preference that lets the user pick one value from parallel arrays of entries, values,
 * summaries, icons and marker strings read from styled attributes. It shows the chosen entry's
 * icon, or a color swatch, in the row's widget frame. The selected value lives in mValue and in
 * shared preferences. Dialogs track the pending choice in mClickedDialogEntryIndex, which clicks
 * set and which onDialogClosed or the click handlers turn into setValue. showDialog builds a
 * themed single-choice dialog, showDialogSortAndStyle a plain list of IconListAdapter type 0 rows,
 * and onPrepareDialogBuilder sets up a platform builder with type 1 rows.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.theme.ThemeUtil;

import java.util.ArrayList;

import unnamed.Checks;
import unnamed.ConfirmDialogBuilder;
import unnamed.DialogBackgroundDrawable;
import unnamed.DialogCancelListener;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.OptionClickListener;
import unnamed.PrimeBillingUtils;
import unnamed.RoundedDrawable;
import unnamed.SortStyleClickListener;

public class IconListPreference extends DialogPreference {
    public static final int defaultIndex = 0;
    private final boolean cardBottom;
    private final boolean cardTop;
    /**
     * Icon slots that keep their own colors instead of the theme tint; mEntryIconsChange adds slot
     * 6 on every call, so it may hold repeats, which contains checks ignore.
     */
    private final ArrayList<Integer> changeIcons;
    /**
     * Entry index pending in an open dialog; -1 when mValue matches no entry value.
     */
    private int mClickedDialogEntryIndex;
    private CharSequence[] mEntries;
    private final Drawable[] mEntryIcons;
    private CharSequence[] mEntryPrimes;
    private CharSequence[] mEntrySummarys;
    private CharSequence[] mEntryValues;
    private boolean mShowPositiveButton;
    private String mValue;
    /**
     * Row view from the latest onBindView; the preview methods do nothing until it is set.
     */
    View mView;
    private boolean isEnablePrimes;
    /**
     * True when any mEntryPrimes slot equals "isPrime", as found by the constructor;
     * setEntryPrimes does not recompute it.
     */
    private boolean isShowPrime;
    private float mDensity;
    /**
     * Swatch color; 0 turns the swatch off, so a fully transparent black can't be shown.
     */
    private int mPreviewColor;

    public IconListPreference(Context context) {
        this(context, null);
    }

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = 0.0f;
        mPreviewColor = 0;
        this.changeIcons = new ArrayList();
        int i = 0;
        this.isEnablePrimes = true;
        boolean isShowPrime = false;
        this.isShowPrime = false;
        this.mShowPositiveButton = false;
        Drawable[] drawableArr = null;
        // Attributes are read by styleable index: 3 entries, 6 summaries, 7 values, 4 icons, 5
        // markers, 2 enable flag (default true), 1 card top and 0 card bottom.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.IconListPreference, 0, 0);
        this.mEntries = obtainStyledAttributes.getTextArray(3);
        this.mEntrySummarys = obtainStyledAttributes.getTextArray(6);
        this.mEntryValues = obtainStyledAttributes.getTextArray(7);
        TypedValue typedValue = new TypedValue();
        // The icons attribute names a typed array of drawables; each slot with resource id 0 stays
        // null, so the icons array has the typed array's length, which may differ from the
        // entries'.
        if (obtainStyledAttributes.getValue(4, typedValue)) {
            Resources resources = obtainStyledAttributes.getResources();
            TypedArray obtainTypedArray = resources.obtainTypedArray(typedValue.resourceId);
            int length = obtainTypedArray.length();
            drawableArr = new Drawable[length];
            for (int i2 = 0; i2 < length; i2++) {
                int resourceId = obtainTypedArray.getResourceId(i2, 0);
                if (resourceId != 0) {
                    drawableArr[i2] = resources.getDrawable(resourceId);
                } else {
                    drawableArr[i2] = null;
                }
            }
            // Released once read, as the TypedArray contract requires.
            obtainTypedArray.recycle();
        }
        this.mEntryIcons = drawableArr;
        this.mEntryPrimes = obtainStyledAttributes.getTextArray(5);
        this.isEnablePrimes = obtainStyledAttributes.getBoolean(2, true);
        this.cardTop = obtainStyledAttributes.getBoolean(1, false);
        this.cardBottom = obtainStyledAttributes.getBoolean(0, false);
        this.isShowPrime = false;
        // Scans until the first "isPrime" marker; e.g. markers {null, "", "isPrime"} stop at index
        // 2 and set isShowPrime, while no match leaves it false.
        if (this.mEntryPrimes != null) {
            while (true) {
                CharSequence[] charSequenceArr = this.mEntryPrimes;
                if (i >= charSequenceArr.length) {
                    break;
                } else if (charSequenceArr[i] != null && charSequenceArr[i].equals("isPrime")) {
                    isShowPrime = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        this.isShowPrime = isShowPrime;
        obtainStyledAttributes.recycle();
        // Density converts dp sizes in the preview code to pixels, e.g. 8dp padding becomes 16px
        // at density 2.0.
        this.mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Applies a tap on row index. A marked entry is refused while isPrimeLocked reports true.
     * Otherwise the index is recorded; with the positive button enabled, commit waits for that
     * button, else a positive onClick marks the result before the dialog is dismissed.
     */
    public static void handleItemClick(IconListPreference iconListPreference, BaseAdapter adapter, DialogInterface dialogInterface, int index) {
        boolean isShowPrime = iconListPreference.isShowPrime;
        CharSequence[] entryPrimes = iconListPreference.mEntryPrimes;
        if (isShowPrime) {
            // A prime entry is not selected while the prime check blocks it
            if (entryPrimes != null) {
                CharSequence prime = entryPrimes[index];
                if (prime != null && prime.equals("isPrime") && PrimeBillingUtils.isPrimeLocked((Activity) iconListPreference.getContext())) {
                    return;
                }
            }
        } else if (entryPrimes != null && "isPrime".equals(entryPrimes[index])) {
            CharSequence[] entries = iconListPreference.mEntries;
            if (entries != null && !entries[index].toString().isEmpty()) {
                iconListPreference.getKey();
                iconListPreference.mEntries[index].toString();
                iconListPreference.getContext();
                CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
            }
        }
        // The adapter binds its check marks from this field, which is why notifyDataSetChanged
        // below is enough to move the check.
        iconListPreference.mClickedDialogEntryIndex = index;
        if (iconListPreference.mShowPositiveButton) {
            adapter.notifyDataSetChanged();
            return;
        }
        iconListPreference.onClick(null, DialogInterface.BUTTON_POSITIVE);
        dialogInterface.dismiss();
    }

    /**
     * Same gate and recording as handleItemClick, but it always commits: after the positive click
     * and dismiss it calls onDialogClosed(true) directly, so the recorded entry's value goes
     * through callChangeListener and setValue here.
     */
    public static void handleDialogClick(IconListPreference iconListPreference, DialogInterface dialogInterface, int index) {
        boolean isShowPrime = iconListPreference.isShowPrime;
        CharSequence[] entryPrimes = iconListPreference.mEntryPrimes;
        if (isShowPrime) {
            if (entryPrimes != null) {
                CharSequence prime = entryPrimes[index];
                if (prime != null && prime.equals("isPrime") && PrimeBillingUtils.isPrimeLocked((Activity) iconListPreference.getContext())) {
                    return;
                }
            }
        } else if (entryPrimes != null && "isPrime".equals(entryPrimes[index])) {
            CharSequence[] entries = iconListPreference.mEntries;
            if (entries != null && !entries[index].toString().isEmpty()) {
                iconListPreference.getKey();
                iconListPreference.mEntries[index].toString();
                iconListPreference.getContext();
                CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
            }
        }
        iconListPreference.mClickedDialogEntryIndex = index;
        iconListPreference.onClick(null, DialogInterface.BUTTON_POSITIVE);
        dialogInterface.dismiss();
        iconListPreference.onDialogClosed(true);
    }

    /**
     * Static accessors give IconListAdapter and IconListClickListener package access to the
     * private fields; they return the field references themselves, so changes through them affect
     * the preference.
     */
    public static ArrayList getChangeIcons(IconListPreference iconListPreference) {
        return iconListPreference.changeIcons;
    }

    public static boolean getEnablePrimes(IconListPreference iconListPreference) {
        return iconListPreference.isEnablePrimes;
    }

    public static boolean getShowPrime(IconListPreference iconListPreference) {
        return iconListPreference.isShowPrime;
    }

    public static int getClickedDialogEntryIndex(IconListPreference iconListPreference) {
        return iconListPreference.mClickedDialogEntryIndex;
    }

    public static CharSequence[] getEntries(IconListPreference iconListPreference) {
        return iconListPreference.mEntries;
    }

    public static Drawable[] getEntryIcons(IconListPreference iconListPreference) {
        return iconListPreference.mEntryIcons;
    }

    public static CharSequence[] getEntryPrimes(IconListPreference iconListPreference) {
        return iconListPreference.mEntryPrimes;
    }

    public static CharSequence[] getEntrySummaryArray(IconListPreference iconListPreference) {
        return iconListPreference.mEntrySummarys;
    }

    public static void setClickedDialogEntryIndex(IconListPreference iconListPreference, int i) {
        iconListPreference.mClickedDialogEntryIndex = i;
    }

    public static CharSequence[] getEntryValueArray(IconListPreference iconListPreference) {
        return iconListPreference.mEntryValues;
    }

    /**
     * Rebuilds the widget frame with one tinted icon for the stored value. The index comes from
     * the value in shared preferences under this key, not from mValue; -1 or an index past the
     * icons array leaves the new ImageView empty. Old children are removed first so repeated binds
     * do not stack icons.
     */
    private void setPreviewIcon() {
        View view = this.mView;
        if (view != null) {
            ImageView imgView = new ImageView(getContext());
            int imgSize = getContext().getResources().getDimensionPixelOffset(R.dimen.pref_preview_icon_size);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(imgSize, imgSize);
            LinearLayout linearLayout2 = view.findViewById(android.R.id.widget_frame);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
                // Right padding is 8dp, e.g. 24px at density 3.0.
                linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), (int) (8.0f * this.mDensity), linearLayout2.getPaddingBottom());
                int childCount = linearLayout2.getChildCount();
                if (childCount > 0) {
                    linearLayout2.removeViews(0, childCount);
                }
                linearLayout2.addView(imgView, lp);
                linearLayout2.setMinimumWidth(0);
                int defaultIndex = findIndexOfValue(getSharedPreferences().getString(getKey(), null));
                Drawable[] drawableArr = this.mEntryIcons;
                if (drawableArr != null && drawableArr.length > defaultIndex && defaultIndex >= 0) {
                    // Replaced icons keep their own colors
                    if (!this.changeIcons.contains(defaultIndex)) {
                        imgView.setColorFilter(ThemeUtil.getIconColorPrimary(getContext()), PorterDuff.Mode.SRC_IN);
                    } else {
                        imgView.clearColorFilter();
                    }
                    imgView.setImageDrawable(drawableArr[defaultIndex]);
                }
            }
        }
    }

    /**
     * Scans from the end, so duplicate values resolve to the last one: values {"a","b","a"} give 2
     * for "a". Null input or no values array returns -1.
     */
    public final int findIndexOfValue(String str) {
        if (!(str == null || this.mEntryValues == null)) {
            for (int length = this.mEntryValues.length - 1; length >= 0; length--) {
                if (this.mEntryValues[length].equals(str)) {
                    return length;
                }
            }
        }
        return -1;
    }

    public final CharSequence[] getEntrySummarys() {
        return this.mEntrySummarys;
    }

    /**
     * Replaces only slot 6, and only when the icons array has at least seven slots, marking it so
     * the adapter and the preview skip the tint; the preview is refreshed even when nothing was
     * replaced. The icons array must exist.
     */
    public final void mEntryIconsChange(BitmapDrawable drawable) {
        if (this.mEntryIcons.length > 6) {
            this.mEntryIcons[6] = drawable;
            this.changeIcons.add(6);
        }
        setPreviewIcon();
    }

    /**
     * Keeps the view for the preview methods, draws the icon, then the color swatch;
     * refreshPreviewColor runs second and clears the frame when a color is set, so a nonzero
     * preview color hides the icon.
     */
    @Override
    public final void onBindView(View view) {
        Drawable background;
        super.onBindView(view);
        this.mView = view;
        setPreviewIcon();
        refreshPreviewColor();
        // Top and bottom together give a full card, one of them alone a top or bottom piece; the
        // background is then tinted with the theme color attribute.
        if (this.cardBottom || this.cardTop) {
            boolean z = this.cardTop;
            if (z && this.cardBottom) {
                view.setBackgroundResource(R.drawable.pref_card_bg);
            } else if (z) {
                view.setBackgroundResource(R.drawable.pref_card_top_bg);
            } else if (this.cardBottom) {
                view.setBackgroundResource(R.drawable.pref_card_bottom_bg);
            } else {
                view.setBackgroundResource(R.drawable.pref_card_middle_bg);
            }
            if ((background = view.getBackground()) != null) {
                background.setColorFilter(new PorterDuffColorFilter(ThemeUtil.getColorAttr(getContext()), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Commits only on a positive result with a recorded index and a values array;
     * callChangeListener can veto, leaving mValue unchanged.
     */
    @Override
    public final void onDialogClosed(boolean z) {
        int i;
        super.onDialogClosed(z);
        if (z && (i = this.mClickedDialogEntryIndex) >= 0 && this.mEntryValues != null) {
            String charSequence = this.mEntryValues[i].toString();
            if (callChangeListener(charSequence) && charSequence != null) {
                setValue(charSequence);
            }
        }
    }

    /**
     * The default value attribute is read as a string, which onSetInitialValue receives when
     * nothing is persisted.
     */
    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    /**
     * Sets up a platform builder with type 1 rows and IconListClickListener, preselecting mValue's
     * row, and clears the positive button so a tap alone commits. Missing entries or values go to
     * Checks.fail and leave the builder unconfigured.
     */
    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        if (this.mEntries == null || this.mEntryValues == null) {
            Checks.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        this.mClickedDialogEntryIndex = findIndexOfValue(this.mValue);
        builder.setSingleChoiceItems(new IconListAdapter(this, 1), this.mClickedDialogEntryIndex, new IconListClickListener(this));
        builder.setPositiveButton((CharSequence) null, (DialogInterface.OnClickListener) null);
    }

    /**
     * Only an exact SavedState instance is unpacked; null or any other state goes to the
     * superclass unchanged, and the restored value is applied through setValue, which also
     * persists it and updates the summary.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable == null || !parcelable.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState myState = (SavedState) parcelable;
        super.onRestoreInstanceState(myState.getSuperState());
        setValue(myState.value);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Persistent preferences get their value back from shared preferences, so only
        // non-persistent ones wrap mValue in SavedState.
        if (isPersistent()) {
            return superState;
        }
        SavedState myState = new SavedState(superState);
        myState.value = this.mValue;
        return myState;
    }

    @Override
    public final void onSetInitialValue(boolean z, Object obj) {
        // On restore the persisted string is used, falling back to the current mValue; otherwise
        // the XML default, which must be a string or null.
        setValue(z ? getPersistedString(this.mValue) : (String) obj);
    }

    /**
     * Replaces the frame's contents with a 31dp square showing mPreviewColor over a
     * RoundedDrawable built from 5dp; e.g. at density 2.0 that is 62px and 10px. Nothing happens
     * while the color is 0 or the row is unbound.
     */
    public final void refreshPreviewColor() {
        LinearLayout widgetFrame;
        if (this.mPreviewColor != 0 && this.mView != null && (widgetFrame = this.mView.findViewById(android.R.id.widget_frame)) != null) {
            widgetFrame.setVisibility(View.VISIBLE);
            widgetFrame.setPadding(widgetFrame.getPaddingLeft(), widgetFrame.getPaddingTop(), (int) (this.mDensity * 8.0f), widgetFrame.getPaddingBottom());
            widgetFrame.removeAllViews();
            ImageView imageView = new ImageView(getContext());
            int w = (int) (31.0f * this.mDensity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, w);
            widgetFrame.addView(imageView, params);
            widgetFrame.setMinimumWidth(0);
            imageView.setBackgroundDrawable(new RoundedDrawable((int) (5.0f * this.mDensity), 1));
            imageView.setImageDrawable(new ColorDrawable(this.mPreviewColor));
        }
    }

    /**
     * Takes a text-array resource id; the entries must stay parallel to the values, since setValue
     * indexes entries by a values position.
     */
    public final void setEntries(int i) {
        this.mEntries = getContext().getResources().getTextArray(i);
    }

    public final void setEntryPrimes(CharSequence[] charSequenceArr) {
        this.mEntryPrimes = charSequenceArr;
    }

    public final void setEntrySummarys(CharSequence[] charSequenceArr) {
        this.mEntrySummarys = charSequenceArr;
    }

    public final void setEntryValues(int i) {
        this.mEntryValues = getContext().getResources().getTextArray(i);
    }

    /**
     * Once set, handleItemClick only moves the check instead of committing, and showDialog adds a
     * done button; nothing here clears it again.
     */
    public final void setShowPositiveButton() {
        this.mShowPositiveButton = true;
    }

    /**
     * Stores and persists the value, then shows the matching entry as summary; a value with no
     * entry, e.g. null, leaves the old summary.
     */
    public final void setValue(String str) {
        this.mValue = str;
        persistString(str);
        int index = findIndexOfValue(this.mValue);
        if (index >= 0 && index < this.mEntries.length) {
            setSummary(this.mEntries[index]);
        }
    }

    public final void setmPreviewColor(int i) {
        this.mPreviewColor = i;
    }

    /**
     * Shows the themed single-choice dialog with PreferenceListAdapter rows, preselecting mValue's
     * row and registering this preference as dismiss listener. Missing entries or values go to
     * Checks.fail and nothing is shown.
     */
    @Override
    public final void showDialog(Bundle bundle) {
        if (this.mEntries == null || this.mEntryValues == null) {
            Checks.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        getContext().getTheme();
        new TypedValue();
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(getContext(), R.style.SettingDialog);
        this.mClickedDialogEntryIndex = findIndexOfValue(this.mValue);
        PreferenceListAdapter adapter = new PreferenceListAdapter(this, 1);
        confirmDialogBuilder.setSingleChoiceItems(adapter, this.mClickedDialogEntryIndex, new OptionClickListener(3, this, adapter));
        ConfirmDialogBuilder titledBuilder = confirmDialogBuilder.setTitle(getDialogTitle());
        titledBuilder.params.onDismissListener = this;
        titledBuilder.params.message = getDialogMessage();
        titledBuilder.setNegativeButton(R.string.cancel, new DialogDismissListener(3));
        if (this.mShowPositiveButton) {
            confirmDialogBuilder.setPositiveButton(R.string.dialog_done, new DialogClickListener(2, this));
        }
        Drawable drawable = confirmDialogBuilder.background;
        if (drawable instanceof DialogBackgroundDrawable) {
            ((DialogBackgroundDrawable) drawable).setCornerRadius(getContext().getResources().getDimension(R.dimen.dialog_corner_radius));
        }
        confirmDialogBuilder.show();
        // DialogPreference.onClick records the pressed button; marking it negative right after
        // showing means a dismissal counts as positive only after a click handler has called
        // onClick with BUTTON_POSITIVE.
        onClick(null, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Like showDialog but with a plain list of type 0 rows, which still check mValue's entry
     * through mClickedDialogEntryIndex, and with no dismiss listener and no done button.
     */
    public final void showDialogSortAndStyle() {
        if (this.mEntries == null || this.mEntryValues == null) {
            Checks.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(getContext(), R.style.SettingDialog);
        this.mClickedDialogEntryIndex = findIndexOfValue(this.mValue);
        confirmDialogBuilder.setAdapter(new IconListAdapter(this, 0), new SortStyleClickListener(3, this));
        ConfirmDialogBuilder titledBuilder = confirmDialogBuilder.setTitle(getDialogTitle());
        titledBuilder.params.message = getDialogMessage();
        titledBuilder.setNegativeButton(R.string.cancel, new DialogCancelListener(0));
        confirmDialogBuilder.show();
        onClick(null, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Carries mValue across state saves for non-persistent preferences.
     */
    public static class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        String value;

        public SavedState(Parcel parcel) {
            super(parcel);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The value is written after the superclass data; SavedStateCreator reads it back in
            // the same order.
            super.writeToParcel(parcel, i);
            parcel.writeString(this.value);
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }
    }
}
