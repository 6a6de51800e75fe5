/*
 * Stand-in for the desktop pet's renderer (a Live2D model drawn on a surface), which is not built
 * in: it draws a plain marker, a circle with the pet's name, where the pet stands, which is on top
 * of the first of the spatial targets it is given (none: no pet is drawn).
 */
package com.welrovan.live2dndk.pet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.welrovan.os14.launcher.spatial.SpatialBox;

import java.util.List;

public class PetsSurfaceView extends View {
    private final String name;
    private final int size;
    private final Paint body = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SpatialBox> targets;

    /** A pet of that name, size pixels tall. */
    public PetsSurfaceView(Context context, String name, int size) {
        super(context);
        this.name = name;
        this.size = size;
        body.setColor(0xFFFFB300);
        label.setColor(Color.BLACK);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(size / 4f);
    }

    /** The icons and widgets on screen, in screen coordinates, the one the pet stands on first. */
    public void setSpatialTargets(List<SpatialBox> targets) {
        this.targets = targets;
        invalidate();
    }

    /** Where the pet stands, in screen coordinates; null while it has no target. */
    public Rect getPetBounds() {
        if (targets == null || targets.isEmpty()) {
            return null;
        }
        SpatialBox box = targets.get(0);
        Rect anchor = box.getIconBounds() != null ? box.getIconBounds() : box.getBounds();
        int left = anchor.centerX() - size / 2;
        return new Rect(left, anchor.top - size, left + size, anchor.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect pet = getPetBounds();
        if (pet == null) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        pet.offset(-location[0], -location[1]);
        canvas.drawCircle(pet.exactCenterX(), pet.exactCenterY(), size / 2f, body);
        canvas.drawText(name, pet.exactCenterX(), pet.exactCenterY() + label.getTextSize() / 3, label);
    }
}
