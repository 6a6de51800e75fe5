package com.liveeffectlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParticleBase;
import unnamed.PatternAnimator;

/**
 * Draws live effects. An item named {@link #PATTERN} followed by a style number is a flock of
 * particles of that PatternAnimator style, each starting a new life when its last one ends; it
 * draws a frame at each display frame while it has particles.
 */
public class LiveEffectView extends View {
    public static final String PATTERN = "pattern_";
    private static final int PARTICLES = 12;

    private final ArrayList<LiveEffectItem> items = new ArrayList<>();
    public final ArrayList<ParticleBase> particles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long lastFrame;

    public LiveEffectView(Context context) {
        super(context);
        paint.setColor(0xFF64B5F6);
    }

    /** The effects to draw, none for null. */
    public void setLiveEffectItems(List<LiveEffectItem> effects) {
        items.clear();
        if (effects != null) {
            items.addAll(effects);
        }
        particles.clear();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        particles.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (particles.isEmpty() && getWidth() > 0) {
            makeParticles();
        }
        long now = SystemClock.uptimeMillis();
        long delta = lastFrame == 0 ? 0 : now - lastFrame;
        lastFrame = now;
        for (ParticleBase particle : particles) {
            particle.update(delta);
            if (particle.isFinished()) {
                particle.init();
            }
            particle.draw(canvas, paint);
        }
        if (!particles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private void makeParticles() {
        int size = Math.round(12 * getResources().getDisplayMetrics().density);
        int[] geometry = {getWidth(), getHeight(), size, size};
        int[] topLeft = {0, 0};
        for (LiveEffectItem item : items) {
            String name = item.getName();
            if (name == null || !name.startsWith(PATTERN)) {
                continue;
            }
            int style = Integer.parseInt(name.substring(PATTERN.length()));
            for (int i = 0; i < PARTICLES; i++) {
                // Style 8 pins its particles at seven places, one per sub-style.
                ParticleBase particle = style == 8 ? new PatternAnimator(geometry, topLeft, null, i % 7, null, true)
                        : new PatternAnimator(geometry, topLeft, null, style);
                particle.init();
                particles.add(particle);
            }
        }
    }
}
