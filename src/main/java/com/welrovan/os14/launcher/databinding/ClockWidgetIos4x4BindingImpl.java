package com.welrovan.os14.launcher.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

/**
 * The views of the 4x4 world-clock widget: four analog faces in a 2x2 grid, each with an hour, a
 * minute and a second hand. The hands turn about the face's centre.
 */
public class ClockWidgetIos4x4BindingImpl {
    public final GridLayout root;
    public final View clockHour1;
    public final View clockMinute1;
    public final View clockSecond1;
    public final View clockHour2;
    public final View clockMinute2;
    public final View clockSecond2;
    public final View clockHour3;
    public final View clockMinute3;
    public final View clockSecond3;
    public final View clockHour4;
    public final View clockMinute4;
    public final View clockSecond4;

    private ClockWidgetIos4x4BindingImpl(Context context) {
        root = new GridLayout(context);
        root.setColumnCount(2);
        View[] face1 = addFace(root);
        View[] face2 = addFace(root);
        View[] face3 = addFace(root);
        View[] face4 = addFace(root);
        clockHour1 = face1[0];
        clockMinute1 = face1[1];
        clockSecond1 = face1[2];
        clockHour2 = face2[0];
        clockMinute2 = face2[1];
        clockSecond2 = face2[2];
        clockHour3 = face3[0];
        clockMinute3 = face3[1];
        clockSecond3 = face3[2];
        clockHour4 = face4[0];
        clockMinute4 = face4[1];
        clockSecond4 = face4[2];
    }

    public static ClockWidgetIos4x4BindingImpl inflate(Context context) {
        return new ClockWidgetIos4x4BindingImpl(context);
    }

    private static View[] addFace(GridLayout grid) {
        Context context = grid.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(72 * density);
        FrameLayout face = new FrameLayout(context);
        GradientDrawable dial = new GradientDrawable();
        dial.setShape(GradientDrawable.OVAL);
        dial.setColor(Color.WHITE);
        dial.setStroke(Math.round(2 * density), Color.DKGRAY);
        face.setBackground(dial);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        grid.addView(face, params);
        return new View[]{
                addHand(face, size * 0.25f, 3 * density, Color.BLACK),
                addHand(face, size * 0.38f, 2 * density, Color.DKGRAY),
                addHand(face, size * 0.42f, density, Color.RED)};
    }

    /** A hand of the given length standing up from the centre; its pivot is the centre. */
    public static View addHand(FrameLayout face, float length, float width, int color) {
        View hand = new View(face.getContext());
        hand.setBackgroundColor(color);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.max(1, Math.round(width)), Math.round(length), Gravity.CENTER);
        face.addView(hand, params);
        hand.setTranslationY(-length / 2);
        hand.setPivotX(width / 2);
        hand.setPivotY(length);
        return hand;
    }
}
