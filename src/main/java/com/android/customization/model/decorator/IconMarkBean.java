package com.android.customization.model.decorator;

import java.util.ArrayList;

/** The images of an icon back or decoration: the image paths and a preview image. */
public class IconMarkBean {
    public ArrayList<String> data = new ArrayList<>();
    public String previewUrl;

    public ArrayList<String> getData() {
        return data;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}
