/*
 * Builds a dialog in code: a vertical card holding a title, a message and a row of buttons, shown
 * on a transparent window so the card's rounded white background shows. The title and message stay
 * hidden until they are set. setPositiveButton and setNegativeButton behave the same and differ
 * only in call order. setView swaps in other content instead, and show, dismiss and isShowing pass
 * straight to the wrapped Dialog.
 */
package com.welrovan.os14.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The launcher's dialog: a title, a message and up to two buttons, on a rounded card.
 */
public class MaterialDialog {
    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mTitle;
    private final TextView mMessage;
    private final LinearLayout mButtons;

    public MaterialDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        // This has to come before setContentView, because Android requires window features to be
        // requested before content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // This is 20 dp in pixels: at density 2.0 it is 40, which gives a 20 px bottom padding and
        // a 20 px corner radius.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        card.setBackground(background);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setVisibility(View.GONE);
        card.addView(mTitle);
        mMessage = new TextView(context);
        mMessage.setTextColor(0xFF444444);
        mMessage.setPadding(0, padding / 2, 0, padding / 2);
        mMessage.setVisibility(View.GONE);
        card.addView(mMessage);
        mButtons = new LinearLayout(context);
        mButtons.setGravity(Gravity.END);
        card.addView(mButtons);
        mDialog.setContentView(card);
        // The clear window lets the card's rounded corners show instead of the window's own
        // background; the step is skipped when there is no window.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTitle(int titleRes) {
        mTitle.setText(titleRes);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageRes) {
        mMessage.setText(messageRes);
        mMessage.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(int textRes, View.OnClickListener listener) {
        addButton(textRes, listener);
    }

    public void setNegativeButton(int textRes, View.OnClickListener listener) {
        addButton(textRes, listener);
    }

    private void addButton(int textRes, View.OnClickListener listener) {
        Button button = new Button(mContext);
        button.setText(textRes);
        button.setOnClickListener(listener);
        // Index 0 puts each new button first, leftmost in left-to-right layouts, so adding
        // positive then negative shows negative before positive. A click runs only the listener
        // and does not dismiss the dialog.
        mButtons.addView(button, 0);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    // ---- for LSX
    /** Shows the view as the dialog's whole content, in place of the title, message and buttons. */
    public void setView(View view) {
        // This replaces the card, so after it setTitle, setMessage and the button setters change
        // views that are no longer shown.
        mDialog.setContentView(view);
    }

    /** Leaves the window clear, so that only the content's own background shows. */
    public void removeBackground() {
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
