/*
 * Shows a switch image whose click behaviour comes from an attached SwitchItemTemplate.
 * setTemplate detaches any previous template before attaching the new one, and clearTemplate
 * detaches it and drops the reference.
 */
package com.welrovan.os14.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.SwitchItemTemplate;

public class SwitchViewImageView extends ImageView implements View.OnClickListener, View.OnLongClickListener {
    public SwitchItemTemplate template;

    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(this);
    }

    public SwitchViewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnClickListener(this);
    }

    public void setTemplate(SwitchItemTemplate template) {
        // Detaching first keeps a single template bound to the view at a time.
        clearTemplate();

        this.template = template;
        final SwitchItemTemplate v = this.template;
        v.attach(this);
    }

    public final void clearTemplate() {
        if (template != null) {
            template.detach();
            template = null;
        }
    }

    @Override
    public final void onClick(View v) {
        // With no template attached, clicks do nothing.
        if (template != null) {
            template.handleClick();
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning true marks the long click as consumed.
        return true;
    }
}
