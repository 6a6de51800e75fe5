/*
 * Font picker preference: it shows the fonts found by UserFonts in a single-choice dialog and
 * persists the picked font as its SelfFontBean save string, using the font's display text as the
 * summary. showDialog loads the font list when needed, starts
 * FontListPreference$ProgressBarAsyncTask to preload typefaces and builds the dialog on a type 0
 * PreferenceListAdapter. A tapped row records its index and counts as a positive click, and the
 * dismiss that follows reaches onDialogClosed, which calls setValue. The adapter and the task
 * reach this preference's state through the static accessors at the end.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ListAdapter;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.ConfirmDialogBuilder;

public class FontListPreference extends DialogPreference {

    /**
     * Fonts shown in the dialog, loaded lazily by showDialog; row positions index into this list.
     */
    private ArrayList<SelfFontBean> mArrayList;
    /**
     * Row that is checked in the dialog and saved on a positive close; -1 when the current value
     * matches no font.
     */
    private int mClickedDialogEntryIndex;
    /**
     * Preloaded FontListPreference$TypeInfo entries filled by the background task; while it is
     * null or empty, the adapter loads each row's typeface itself.
     */
    private ArrayList mTypeInfoList;
    private final Context mContext;
    private ListAdapter adapter;
    /**
     * Set by resetArrayList so that the next showDialog reloads both the fonts and the typefaces.
     */
    private boolean isReset = false;
    private String mValue;

    public FontListPreference(Context context) {
        this(context, null);
    }

    public FontListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Only the summary is built from the stored record here; mValue is not set in the
        // constructor.
        String str = SettingData.getThemeSelectFont(context);
        if ((str != null) && (!str.isEmpty())) {
            // The selected font is stored as a ';'-separated record
            String[] parts = str.split(";");
            // String.split drops trailing empty fields, so a record such as A;B;C;; yields three
            // parts and sets no summary, while A;B;C;D;E gives the summary A[B][C].
            if ((parts != null) && (parts.length >= 5)) {
                StringBuffer summary = new StringBuffer();
                if (parts[0] != null) {
                    summary.append(parts[0]);
                }
                if (parts[1] != null) {
                    summary.append("[").append(parts[1]).append("]");
                }
                if (parts[2] != null) {
                    summary.append("[").append(parts[2]).append("]");
                }
                setSummary(summary.toString());
            }
        }
    }


    private int getValueIndex() {
        if ((mValue != null) && (mArrayList != null) && (!mArrayList.isEmpty()) && (mArrayList.size() != 0)) {
            // Scans from the end, so when save strings repeat, the last match wins; the result is
            // -1 when mValue is null or no fonts are loaded.
            for (int i = mArrayList.size() - 1; i >= 0; i--) {
                if (((SelfFontBean) mArrayList.get(i)).getSavePrefStr().equals(mValue)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        // Only a positive close with a recorded row saves anything, and a change listener
        // returning false vetoes the new value.
        if ((positiveResult) && (mClickedDialogEntryIndex >= 0) && (mArrayList != null) && (!mArrayList.isEmpty()) && (mArrayList.size() != 0)) {
            String str = ((SelfFontBean) mArrayList.get(mClickedDialogEntryIndex)).getSavePrefStr();
            if ((callChangeListener(str)) && (str != null)) {
                setValue(str);
            }
        }
    }

    @Override
    public final Object onGetDefaultValue(TypedArray array, int index) {
        return array.getString(index);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only an exact SavedState carries a value; any other state goes to the superclass
        // unchanged.
        if ((state == null) || (!state.getClass().equals(SavedState.class))) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setValue(savedState.value);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // A persistent preference already keeps its value in SharedPreferences, so only the parent
        // state is saved.
        if (isPersistent()) {
            return superState;
        }
        SavedState savedState = new SavedState(superState);
        savedState.value = mValue;
        return savedState;
    }

    @Override
    public final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        if (!restorePersistedValue) {
            setValue((String) defaultValue);
            return;
        }
        // The current mValue is the fallback when nothing has been persisted yet.
        setValue(getPersistedString(mValue));
    }

    public final void resetArrayList() {
        isReset = true;
    }

    /**
     * Persists the value, then shows the matching font's display text as the summary; a value that
     * matches no loaded font leaves the summary unchanged.
     */
    public final void setValue(String value) {
        mValue = value;
        persistString(value);
        int i = getValueIndex();
        if (i >= 0) {
            if ((mArrayList != null) && (!mArrayList.isEmpty()) && (mArrayList.size() != 0)) {
                setSummary(((SelfFontBean) mArrayList.get(i)).mShowStr);
                return;
            }
            setSummary(null);
            return;
        }
    }

    @Override
    public final void showDialog(Bundle state) {
        if ((isReset) || (mArrayList == null) || (mArrayList.isEmpty())) {
            UserFonts.GetInstance();
            this.mArrayList = UserFonts.getFontArrayList(this.mContext);
        }
        // Typefaces are loaded in the background and the list refreshes when they are ready
        if ((this.isReset) || (this.mTypeInfoList == null) || (this.mTypeInfoList.isEmpty()) || (this.mTypeInfoList.size() == 0)) {
            new FontListPreference$ProgressBarAsyncTask(this).execute(new Integer[0]);
        }
        // Cleared only after both reload checks above have seen it.
        this.isReset = false;
        // If no fonts were found, a warning goes to Checks.warn and no dialog opens.
        if ((this.mArrayList == null) || (this.mArrayList.isEmpty())) {
            Checks.warn("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        int j = getValueIndex();
        this.mClickedDialogEntryIndex = j;
        ConfirmDialogBuilder builder;
        // Uses the SettingDialog style when the current theme has no settingListDialogTheme
        // attribute, and style 0 otherwise.
        if (!getContext().getTheme().resolveAttribute(R.attr.settingListDialogTheme, new TypedValue(), true)) {
            builder = new ConfirmDialogBuilder(getContext(), R.style.SettingDialog);
        } else {
            builder = new ConfirmDialogBuilder(getContext(), 0);
        }
        this.mClickedDialogEntryIndex = getValueIndex();
        // Created only after the font list is known to be non-empty, so the adapter can size
        // itself from that list.
        this.adapter = new PreferenceListAdapter(this, 0);
        builder.setSingleChoiceItems(this.adapter, mClickedDialogEntryIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        setClickedDialogEntryIndex(FontListPreference.this, which);
                        // Counting the tap as the positive button makes the dismiss that follows
                        // call onDialogClosed with true.
                        FontListPreference.this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(null, null);
        // Closing the dialog goes to DialogPreference.onDismiss, which saves a picked row.
        builder.params.onDismissListener = this;
        builder.show();
        // Marks the negative button as clicked right after showing, so a dialog closed without a
        // row tap counts as not positive and saves nothing.
        onClick(null, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Carries mValue through instance state when the preference is not persistent; writeToParcel
     * appends it after the parent state.
     */
    public static class SavedState extends Preference.BaseSavedState {
        String value;

        public SavedState(Parcelable superState) {
            super(superState);
        }


        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.value);
        }
    }

    /**
     * These static accessors give PreferenceListAdapter and
     * FontListPreference$ProgressBarAsyncTask access to the private fields.
     */
    public static ListAdapter getAdapter(FontListPreference preference){
        return preference.adapter;
    }

    public static ArrayList getArrayList(FontListPreference preference){
        return preference.mArrayList;
    }

    public static int getClickedDialogEntryIndex(FontListPreference preference){
        return preference.mClickedDialogEntryIndex;
    }

    public static List getTypeInfoList(FontListPreference preference){
        return preference.mTypeInfoList;
    }

    public static void setClickedDialogEntryIndex(FontListPreference preference, int index){
        preference.mClickedDialogEntryIndex = index;
    }

    public static void setTypeInfoList(FontListPreference preference, ArrayList list){
        preference.mTypeInfoList = list;
    }



}
