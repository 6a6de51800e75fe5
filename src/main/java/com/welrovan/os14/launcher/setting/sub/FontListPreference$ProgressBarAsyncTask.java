/*
 * Loads the typeface of every font in a FontListPreference's list off the UI thread and hands the
 * results back to that preference. doInBackground walks the shared font list and builds a
 * FontListPreference$TypeInfo for each font whose typeface loads, keeping list order.
 * onPostExecute runs on the UI thread, copies the results into the preference's shared TypeInfo
 * list and tells the dialog's adapter to redraw. Until that happens, the adapter loads typefaces
 * one row at a time.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.widget.BaseAdapter;

import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.data.UserFonts;

import java.util.ArrayList;
import java.util.List;

final class FontListPreference$ProgressBarAsyncTask
        extends AsyncTask {
    final FontListPreference this$0;

    public FontListPreference$ProgressBarAsyncTask(FontListPreference preference) {
        this$0 = preference;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if ((FontListPreference.getArrayList(this$0) != null) && (!FontListPreference.getArrayList(this$0).isEmpty())) {
            // Makes sure the shared list exists, since onPostExecute casts and clears it without a
            // null check whenever a result comes back.
            if (FontListPreference.getTypeInfoList(this$0) == null) {
                ArrayList typeInfoList = new ArrayList();
                FontListPreference.setTypeInfoList(this$0, typeInfoList);
            }
            // Results are gathered here and moved into the shared list on the UI thread once
            // loading is done. Meanwhile the adapter falls back to direct loading.
            ArrayList tmpList = new ArrayList();
            for (int i = 0; i < FontListPreference.getArrayList(this$0).size(); i++) {
                Typeface typeface = UserFonts.getTypefaceFromSelect(this$0.getContext(), 
                        ((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mFontName,
                        ((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mStyle,
                        ((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mPackageName,
                        ((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mPackagePath,
                        ((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mFontPath, null);
                // A font that yields no typeface adds no entry, so the result can be shorter than
                // the font list.
                if (typeface != null){
                    int typefaceStyle = UserFonts.getFontStyleInte(((SelfFontBean) FontListPreference.getArrayList(this$0).get(i)).mStyle); 
                    tmpList.add(new FontListPreference$TypeInfo(typeface, typefaceStyle));
                }
            }
            return tmpList;
        }
        // With no fonts the task returns null, and onPostExecute then leaves the shared list as it
        // is.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        List typeInfoList = (List) result;
        if (typeInfoList != null) {
            ((ArrayList) FontListPreference.getTypeInfoList(this$0)).clear();
            ((ArrayList) FontListPreference.getTypeInfoList(this$0)).addAll(typeInfoList);
        }
        // Runs even for a null result, so an open dialog redraws either way; the adapter exists
        // only once showDialog has built one.
        if (FontListPreference.getAdapter(this$0) != null) {
            ((BaseAdapter) FontListPreference.getAdapter(this$0)).notifyDataSetChanged();
        }
        super.onPostExecute(typeInfoList);
    }
}
