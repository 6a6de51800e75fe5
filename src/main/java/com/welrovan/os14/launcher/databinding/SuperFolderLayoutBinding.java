/*
 * Abstract holder for the super-folder layout's views. The constructor takes each view already
 * resolved by a subclass and stores it in a public final field, then passes the binding component
 * and the root on to BindingHolder2 with a local field count of 0. SuperFolderLayoutBindingImpl
 * supplies the views from its bindings array, so the argument order here must match the order of
 * the casts there.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.folder.GifView;

import unnamed.BindingHolder2;

public abstract class SuperFolderLayoutBinding extends BindingHolder2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView superFolderBg;
    @NonNull
    public final GifView superFolderBgLb;
    @NonNull
    public final GifView superFolderBgLt;
    @NonNull
    public final GifView superFolderBgRb;
    @NonNull
    public final GifView superFolderBgRt;
    @NonNull
    public final CardView superFolderCardView;
    @NonNull
    public final FolderSuperLayout superFolderContent;
    @NonNull
    public final RecyclerView superFolderRv;

    /**
     * Each view argument is stored as given. Callers must pass them in this exact order, since
     * four of them share the GifView type and swapping two of those would still compile without
     * error.
     */
    public SuperFolderLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root, ImageView superFolderBg, GifView superFolderBgLb, GifView superFolderBgLt, GifView superFolderBgRb, GifView superFolderBgRt, CardView superFolderCardView, FolderSuperLayout superFolderContent, RecyclerView superFolderRv) {
        super(0, root, bindingComponent);
        this.superFolderBg = superFolderBg;
        this.superFolderBgLb = superFolderBgLb;
        this.superFolderBgLt = superFolderBgLt;
        this.superFolderBgRb = superFolderBgRb;
        this.superFolderBgRt = superFolderBgRt;
        this.superFolderCardView = superFolderCardView;
        this.superFolderContent = superFolderContent;
        this.superFolderRv = superFolderRv;
    }
}
