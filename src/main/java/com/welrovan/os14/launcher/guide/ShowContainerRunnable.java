/*
 * Posted with a delay by PrimeGuideActivity after a page load with no error; when run, it makes
 * the guide container in that activity's binding visible.
 */
package com.welrovan.os14.launcher.guide;

import android.view.View;

public final class ShowContainerRunnable implements Runnable {
    public final PrimeGuideActivity owner;

    public ShowContainerRunnable(PrimeGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PrimeGuideActivity.getBinding(owner).primeGuideContainer.getRoot().setVisibility(View.VISIBLE);
    }
}
