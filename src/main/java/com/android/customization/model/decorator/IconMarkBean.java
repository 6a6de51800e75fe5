/*
 * Carries an icon back's or decoration's image paths and preview image through a Parcel.
 * writeToParcel writes the list and then the preview, and the Parcel constructor reads them in
 * that same order, so the two must change together.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.TypedParcelCreator2;

/** The images of an icon back or decoration: the image paths and a preview image. */
public class IconMarkBean implements Parcelable {
    public static final Parcelable.Creator<IconMarkBean> CREATOR = new TypedParcelCreator2(21);
    public ArrayList<String> data = new ArrayList<>();
    public String previewUrl;

    public IconMarkBean() {
    }

    public IconMarkBean(Parcel in) {
        // This replaces the empty default list, and gives null if a null list was written.
        data = in.createStringArrayList();
        previewUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(data);
        dest.writeString(previewUrl);
    }

    public ArrayList<String> getData() {
        return data;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}
