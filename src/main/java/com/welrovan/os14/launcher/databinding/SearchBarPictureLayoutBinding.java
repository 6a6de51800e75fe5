package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.BindingHolder2;

/**
 * The views of the search bar's picture style: the picture, its gradient background, the search
 * icon and the engine's logo.
 */
public abstract class SearchBarPictureLayoutBinding extends BindingHolder2 {
    public final View searchGradientBg;
    public final ImageView searchPicBg;
    public final ImageView searchG;
    public final ImageView searchIv;

    protected SearchBarPictureLayoutBinding(View root, View searchGradientBg, ImageView searchPicBg,
            ImageView searchG, ImageView searchIv) {
        super(0, root, null);
        this.searchGradientBg = searchGradientBg;
        this.searchPicBg = searchPicBg;
        this.searchG = searchG;
        this.searchIv = searchIv;
    }
}
