package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * One particle of a live effect, moving over an area from a start to an end over its lifetime.
 * Positions are in units of the area: x from -rangeX (left edge) to rangeX (right edge), y from
 * -rangeY (bottom) to rangeY (top), depth z from 0 (front) to rangeZ; each phase of the motion
 * (duration, positions, alpha, zoom, interpolators, rotation, scale) is worked out by a method
 * that a particle style overrides. {@link #init} starts a life, {@link #update} moves it on and
 * {@link #draw} draws it.
 */
public class ParticleBase {
    public static final Random RANDOM = new Random();

    public final int areaWidth;
    public final int areaHeight;
    public final int areaLeft;
    public final int areaTop;
    private final int itemWidth;
    private final int itemHeight;
    public final float rangeX = 1f;
    public final float rangeY = 1f;
    public final float rangeZ = 1f;
    public int subStyle;
    public int minDuration;
    public int maxDuration;
    public long lifetime;
    public long elapsed;
    public float progress;

    /** A path given by the caller: each start and end coordinate lies in its range. */
    public boolean hasCustomPath;
    public boolean sameEndPosition;
    public float startXMin, startXMax, startYMin, startYMax, startZMin, startZMax;
    public float endXMin, endXMax, endYMin, endYMax, endZMin, endZMax;
    public boolean sameEndAlpha;
    public float startAlphaMin = 1f, startAlphaMax = 1f, endAlphaMin = 1f, endAlphaMax = 1f;

    public float startX, startY, startZ, endX, endY, endZ;
    public float posX, posY, posZ;
    /** Opaque unless a style sets otherwise. */
    public float startAlpha = 1f, endAlpha = 1f, alpha;
    public float zoom;
    public float scaleFactor = 1f;
    public float rotation;
    public float rotationStep;
    public float spinSpeed;
    public float tiltSpeed;
    public float axisX, axisY, axisZ;
    public int radius;
    public float velocityStartX, velocityEndX, velocityStartY, velocityEndY, velocityScale;
    /** Key values of the scale over the lifetime, comma-separated; empty for the default. */
    public String interpolatorConfig;
    public Interpolator xInterpolator, yInterpolator, zInterpolator, alphaInterpolator, rotationInterpolator;
    /** Kept by the styles that set no scale of their own. */
    public Interpolator scaleInterpolator = new LinearInterpolator();

    /**
     * viewGeometry is the area's width and height and the particle's width and height, in px;
     * parentTopLeft the area's place in its view. animStartEndLocation, when given, is a start and
     * an end point in the view (x, y, x, y) that the particle moves between.
     */
    public ParticleBase(int[] viewGeometry, int[] parentTopLeft, int[] animStartEndLocation) {
        areaWidth = viewGeometry[0];
        areaHeight = viewGeometry[1];
        itemWidth = viewGeometry[2];
        itemHeight = viewGeometry[3];
        areaLeft = parentTopLeft[0];
        areaTop = parentTopLeft[1];
        if (animStartEndLocation != null && animStartEndLocation.length >= 4) {
            hasCustomPath = true;
            startXMin = startXMax = toX(animStartEndLocation[0]);
            startYMin = startYMax = toY(animStartEndLocation[1]);
            endXMin = endXMax = toX(animStartEndLocation[2]);
            endYMin = endYMax = toY(animStartEndLocation[3]);
        }
    }

    /** variant picks the sub-style of a style that has several. */
    public ParticleBase(int[] viewGeometry, int[] parentTopLeft, int[] animStartEndLocation, int variant,
            int[] extraData, boolean enabled) {
        this(viewGeometry, parentTopLeft, animStartEndLocation);
        subStyle = variant;
    }

    private float toX(int px) {
        return (px - areaLeft) * 2f * rangeX / areaWidth - rangeX;
    }

    private float toY(int px) {
        return rangeY - (px - areaTop) * 2f * rangeY / areaHeight;
    }

    /** Starts a new life: every phase is worked out again. */
    public void init() {
        initDuration();
        lifetime = Math.round(randomRange(minDuration, maxDuration));
        elapsed = 0;
        initRadius();
        randomizeDirection();
        initSpeed();
        initVelocity();
        initPositions();
        initAlpha();
        initZoom();
        initInterpolators();
        initRotationAxis();
        update(0);
    }

    /** Moves the particle on by the time passed. */
    public void update(long deltaMs) {
        elapsed += deltaMs;
        if (isLooping() && elapsed > lifetime) {
            elapsed %= lifetime;
        }
        progress = Math.min(1f, elapsed / (float) lifetime);
        updatePosition();
        updateRotation();
        updateScaleFactor();
        alpha = isAlphaFixed() ? startAlpha : lerp(startAlpha, endAlpha, alphaInterpolator.getInterpolation(progress));
    }

    /** Draws the particle as a rounded square of the paint's colour. */
    public void draw(Canvas canvas, Paint paint) {
        float x = areaLeft + (posX + rangeX) / (2 * rangeX) * areaWidth;
        float y = areaTop + (rangeY - posY) / (2 * rangeY) * areaHeight;
        if (isRotating()) {
            x += radius * (float) Math.cos(Math.toRadians(rotation));
            y += radius * (float) Math.sin(Math.toRadians(rotation));
        }
        float half = itemWidth * zoom * scaleFactor / (1 + posZ) / 2;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        canvas.save();
        canvas.rotate(rotation, x, y);
        canvas.drawRoundRect(x - half, y - half, x + half, y + half, half / 2, half / 2, paint);
        canvas.restore();
    }

    public void initDuration() {
        if (minDuration == 0 || maxDuration == 0) {
            minDuration = 3000;
            maxDuration = 6000;
        }
    }

    public void initRadius() {
    }

    public void randomizeDirection() {
    }

    public void initSpeed() {
        spinSpeed = randomRange(-180, 180);
    }

    public void initVelocity() {
    }

    /** Anywhere in the area, front half of the depth, not moving. */
    public void initPositions() {
        startX = endX = randomRange(-rangeX, rangeX);
        startY = endY = randomRange(-rangeY, rangeY);
        startZ = endZ = randomRange(0, rangeZ / 2);
    }

    public void initAlpha() {
        startAlpha = 1f;
        endAlpha = isFadeOut() ? 0f : 1f;
    }

    public void initZoom() {
        zoom = 1f;
    }

    /** Linear motion; the scale follows interpolatorConfig when it is given. */
    public void initInterpolators() {
        xInterpolator = yInterpolator = zInterpolator = alphaInterpolator = rotationInterpolator = new LinearInterpolator();
        scaleInterpolator = new LinearInterpolator();
        if (!TextUtils.isEmpty(interpolatorConfig)) {
            String[] parts = interpolatorConfig.split(",");
            float[] values = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Float.parseFloat(parts[i].trim());
            }
            scaleInterpolator = new KeyframeInterpolator(values);
        }
    }

    public boolean isFadeOut() {
        return false;
    }

    public boolean isLooping() {
        return false;
    }

    public boolean isAlphaFixed() {
        return false;
    }

    public boolean isRotating() {
        return false;
    }

    public void updateRotation() {
        rotation = spinSpeed * rotationInterpolator.getInterpolation(progress);
    }

    public void updatePosition() {
        posX = lerp(startX, endX, xInterpolator.getInterpolation(progress));
        posY = lerp(startY, endY, yInterpolator.getInterpolation(progress));
        posZ = lerp(startZ, endZ, zInterpolator.getInterpolation(progress));
    }

    public float getStartScale() {
        return 1f;
    }

    public float getEndScale() {
        return 1f;
    }

    public void initRotationAxis() {
        axisX = 0f;
        axisY = 0f;
        axisZ = 1f;
    }

    public void updateScaleFactor() {
        scaleFactor = lerp(getStartScale(), getEndScale(), scaleInterpolator.getInterpolation(progress));
    }

    public boolean isFinished() {
        return !isLooping() && elapsed >= lifetime;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /** A width in px as a distance in x units. */
    public float toWidthOffset(float px) {
        return px * 2 * rangeX / areaWidth;
    }

    public float toHeightOffset(float px) {
        return px * 2 * rangeY / areaHeight;
    }

    /** Below this y the particle has left the area. */
    public float getBottomLimit() {
        return -rangeY - toHeightOffset(itemHeight);
    }

    public static float randomRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }
}
