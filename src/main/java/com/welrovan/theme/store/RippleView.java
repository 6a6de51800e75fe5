package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TaskRunner;

/** The theme store's ripple layout: a touch ripple over its children. */
public class RippleView extends com.welrovan.os14.ripple.layout.RippleView {
    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Runnable frameTask() {
        return new TaskRunner(18, this);
    }
}
