package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/**
 * The views of the picture search bar (layout search_bar_picture_layout): its picture, the
 * gradient over it, the magnifier and the search engine's mark.
 */
public class SearchBarPictureLayoutBinding extends BindingHolder2 {
    public final ImageView searchPicBg;
    public final View searchGradientBg;
    public final ImageView searchIv;
    public final ImageView searchG;

    public SearchBarPictureLayoutBinding(View root) {
        super(root);
        searchPicBg = root.findViewById(R.id.search_pic_bg);
        searchGradientBg = root.findViewById(R.id.search_gradient_bg);
        searchIv = root.findViewById(R.id.search_iv);
        searchG = root.findViewById(R.id.search_g);
    }

    /** No variables are bound. */
    @Override
    protected void executeBindings() {
    }
}
