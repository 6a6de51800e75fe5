package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/**
 * The binding of layout prime_guide_activity: the guide's web page and the binding of the offer
 * card that it includes.
 */
public final class PrimeGuideActivityBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.prime_guide_container, 2);
    }

    public final WebView webview;
    public final PrimeGuideDialogLayoutBindingImpl primeGuideContainer;

    public PrimeGuideActivityBindingImpl(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        webview = (WebView) bindings[1];
        primeGuideContainer = new PrimeGuideDialogLayoutBindingImpl((View) bindings[2]);
    }
}
