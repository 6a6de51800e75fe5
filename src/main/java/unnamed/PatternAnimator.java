/*
 * A particle animation whose lifecycle hooks each switch on styleType. The styles it handles get
 * fixed numbers; every other style falls back to ParticleBase. The first constructor takes the
 * style from the caller. The second always uses style 8, which alone sets a radius and a rotation
 * direction, reports rotating, and chooses its fixed positions by subStyle. The init methods fill
 * in durations, speeds, positions, alpha, zoom and interpolators, and the update methods later
 * read progress through the interpolators that initInterpolators assigns for styles 3 and 5.
 * isFinished compares elapsed with lifetime and returns false for style 8 and any unknown style.
 */
package unnamed;

import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * 多样式粒子动画效果，各阶段的参数按 styleType 选择
 */

public final class PatternAnimator extends ParticleBase{
    /**
     * Set once in a constructor; every override below branches on it.
     */
    public final int styleType;

    /**
     * 初始化默认的运行时间
     */
    @Override
    public void initDuration() {
        // Most styles keep durations supplied by the caller and fill in defaults only when either
        // bound is 0. Both bounds are then replaced: under style 0, min 3000 with max 0 becomes
        // 8000 to 16000.
        switch (styleType) {
            case 5:
                if (minDuration == 0 || maxDuration == 0){
                    minDuration = 10000;
                    maxDuration = 20000;
                }
                break;
            case 6:
                if (minDuration == 0 || maxDuration == 0){
                    minDuration = 5000;
                    maxDuration = 11000;
                }

                break;
            case 0:
                if (maxDuration == 0 || minDuration == 0){
                    minDuration = 8000;
                    maxDuration = 16000;
                }
                break;
            case 1:
                if (maxDuration == 0 || minDuration == 0){
                    minDuration = 4000;
                    maxDuration = 8000;
                }
                break;
            case 3:
                // Style 3 overwrites both bounds every time, whatever values were supplied.
                maxDuration = 10000;
                minDuration = 8000;
                break;
            case 4:
                if (maxDuration == 0 || minDuration == 0){
                    minDuration = 4000;
                    maxDuration = 8000;
                }
                break;
            case 2:
                if (maxDuration == 0 || minDuration == 0){
                    minDuration = 5000;
                    maxDuration = 10000;
                }
                break;
            case 7:
                if (maxDuration == 0 || minDuration == 0){
                    minDuration = 4000;
                    maxDuration = 8000;
                }
                break;
            default:
                // Style 8 and any unlisted number use the base durations.
                super.initDuration();
                break;
        }
    }

    /**
     * 初始化粒子旋转半径
     */
    @Override
    public void initRadius() {
        // Only style 8 sets radius. The smaller area side is divided by a divisor chosen by
        // subStyle and truncated to int: a 400 by 300 area with subStyle 1 gives 300 / 2.3 = 130.
        // Other subStyles and other styles leave radius as it was.
        switch (styleType){
            case 8:
                switch (subStyle){
                    case 0:
                        radius = (int) (Math.min(areaWidth,areaHeight)/2f);
                        break;
                    case 1:
                        radius = (int) (Math.min(areaWidth,areaHeight)/2.3f);
                        break;
                    case 2:
                    case 5:
                        radius = (int) (Math.min(areaWidth,areaHeight)/8f);
                        break;
                    case 3:
                    case 6:
                        radius = (int) (Math.min(areaWidth,areaHeight)/6.5f);
                        break;
                    case 4:
                        radius = (int) (Math.min(areaWidth,areaHeight)/8.5f);
                        break;
                }
                break;
        }
    }

    /**
     * 初始化粒子旋转方向
     */
    @Override
    public void randomizeDirection() {
        switch (styleType){
            case 8:
                // The step is +0.5 or -0.5 with even odds, and updateRotation adds it on each call
                // for subStyles 2 to 6.
                rotationStep = RANDOM.nextBoolean() ? 0.5f : -0.5f;
                break;
        }
    }
    /**
     * 初始化粒子最大运动速度
     */
    @Override
    public void initSpeed() {
        switch (styleType){
            case 3:
                // -05f is the float literal -5.0. For style 3, updateRotation multiplies it by the
                // rotation interpolator.
                spinSpeed = -05f;
                break;
            case 5:
                // Style 5 draws both speeds from -60 to 60, then falls through to the break shared
                // by styles 1, 4 and 7. None of these four styles reaches the base initSpeed.
                spinSpeed = randomRange(-60,60);
                tiltSpeed = randomRange(-60,60);
            case 1:
            case 4:
            case 7:
                break;
            default:
                super.initSpeed();
        }
    }

    /**
     * 初始化粒子减速的速度
     */
    @Override
    public void initVelocity() {
        // Only style 3 sets velocities. Every other style leaves them untouched and the base
        // method is never called.
        switch (styleType){
            case 3:
                // The x velocities equal the negated item width from toWidthOffset, and the y
                // velocities equal the item height as a fraction of areaHeight. Start and end are
                // the same, so item height 50 in an area 500 high gives 0.1 for both.
                velocityEndX = velocityStartX = -toWidthOffset(getItemWidth());
                velocityStartY = velocityEndY = getItemHeight() * 1.f / areaHeight;
                velocityScale = 1;
                break;
        }
    }
    @Override
    public void initPositions() {
        // Each case scales normalized random values by these ranges. Styles 3 and 8 reach the base
        // positions through default.
        final float dx = rangeX;
        final float dy = rangeY;
        final float dr = rangeZ;
        final int sty = styleType;
        switch (sty){
            case 0:
                // With a custom path, each coordinate is drawn between its own configured min and
                // max and then scaled by its range.
                if (hasCustomPath){
                    startX = randomRange(startXMin,startXMax) * dx;
                    startY = randomRange(startYMin,startYMax) * dy;
                    if (sameEndPosition){
                        endX = startX;
                        endY = startY;
                    }else{
                        endX = randomRange(endXMin,endXMax) * dx;
                        endY = randomRange(endYMin,endYMax) * dy;
                    }
                    startZ = randomRange(startZMin,startZMax) * dr;
                    endZ = randomRange(endZMin,endZMax) * dr;
                }else{
                    // Without a custom path, x is drawn through the RandomUtil and MathUtil
                    // helpers, y runs from -dy to 1.1 dy, and z stays at one random depth.
                    startX = RandomUtil.nextScaled(RANDOM,2,1) * dx;
                    endX = MathUtil.scaleOffset(RandomUtil.nextScaled(RANDOM,2,1),dx,2,startX);
                    startY = -dy;
                    endY = 1.1f * dy;
                    startZ = endZ = randomRange(0,dr);
                }
                break;
            case 1:
                startX = RandomUtil.nextScaled(RANDOM,2,1) * dx;
                endX = MathUtil.scaleOffset(RandomUtil.nextScaled(RANDOM,2,1),dx,2,startX);
                startY = RandomUtil.nextScaled(RANDOM,2,1) * dy;
                endY = MathUtil.scaleOffset(RandomUtil.nextScaled(RANDOM,2,1),dy,2,startY);
                startZ = endZ = randomRange(0,dr);
                break;
            case 2:
                startX = randomRange(-1,1) * dx;
                endX = randomRange(-1,1) * dx;
                startY = randomRange(-1,1) * dy;
                endY = randomRange(-1,1) * dy;
                startZ = endZ = randomRange(0,dr);
                break;
            case 4:
                startX = randomRange(-1,1) * dx;
                // The end is the start plus up to half a range either way: a startX of 0.3 dx can
                // end anywhere from -0.2 dx to 0.8 dx.
                endX = randomRange(-0.5f,0.5f) * dx + startX;
                startY = randomRange(-1,1) * dy;
                endY = randomRange(-0.5f,0.5f) * dy + startY;
                // Depth is limited to 40% of dr here, where style 7 allows the full dr.
                startZ = endZ = randomRange(0,dr*0.4f);
                break;
            case 5:
                // Style 5 starts within a quarter of the range from the centre on each axis and
                // moves at most 0.2 of the range. Its depth goes from dr down to 0.
                startX = randomRange(-dx/4f,dx/4f);
                endX = startX + randomRange(-dx*0.2f,dx*0.2f);
                startY = randomRange(-dy / 4f,dy / 4f);
                endY = startY + randomRange(-dy*.2f,dy*.2f);
                startZ = dr;
                endZ = 0;
                break;
            case 6:
                startX = randomRange(-dx,dx);
                endX = MathUtil.scaleOffset(RandomUtil.nextScaled(RANDOM,2,1),dx,6,startX);
                // Style 6 starts between dy and 1.2 dy and ends below -dy by the item height
                // scaled to the range. With item height 50, areaHeight 500 and dy 2, endY = -2 -
                // 0.2 = -2.2.
                startY = randomRange(dy,1.2f * dy);
                endY = - dy - getItemHeight() * 1.f / areaHeight * dy;
                startZ = endZ = randomRange(0,dr);
                break;
            case 7:
                startX = randomRange(-1,1) * dx;
                endX = randomRange(-0.5f,0.5f) * dx + startX;
                startY = randomRange(-1,1) * dy;
                endY = randomRange(-0.5f,0.5f) * dy + startY;
                startZ = endZ = randomRange(0,dr);
                break;
            default:
                super.initPositions();
        }
    }

    /**
     * 初始化粒子透明度
     */
    @Override
    public void initAlpha() {
        // Styles 1, 4 and 7 keep their current alpha without calling the base method, while styles
        // 5 and 6 set start and end to 1.
        switch (styleType){
            case 5:
                endAlpha = 1;
                startAlpha = 1;
                break;
            case 6:
                endAlpha = 1;
                startAlpha = 1;
                break;
            case 2:
                // One value, at least 0.3 and below 1.0, is used for both start and end.
                startAlpha = endAlpha = 0.3f + RANDOM.nextFloat() * 0.7f;
                break;
            case 1:
            case 4:
            case 7:
                break;
            case 0:
                if (hasCustomPath){
                    startAlpha = randomRange(startAlphaMin,startAlphaMax);
                    if (sameEndAlpha){
                        endAlpha = startAlpha;
                    }else{
                        endAlpha = randomRange(endAlphaMin,endAlphaMax);
                    }
                }else{
                    // Without a custom path, style 0 draws one alpha in the range [0.5, 1.1) and
                    // uses it for start and end.
                    endAlpha = startAlpha = 0.5f + RANDOM.nextFloat() * 0.6f;
                }
                break;
            default:
                super.initAlpha();
        }
    }

    /**
     * 初始化缩放效果
     */
    @Override
    public void initZoom() {
        switch (styleType){
            case 3:
            case 4:
            case 7:
            case 8:
                zoom = 1.0f;
                break;
            case 1:
                zoom = 1.5f;
                break;
            default:
                super.initZoom();
        }
    }

    /**
     * 初始化插值动画
     */
    @Override
    public void initInterpolators() {
        switch (styleType){
            case 0:
                // Style 0 keeps the base interpolators and replaces only the scale one. It does so
                // only when interpolatorConfig is null or empty; otherwise the scale interpolator
                // stays as the base built it.
                super.initInterpolators();
                if (TextUtils.isEmpty(interpolatorConfig)){
                    scaleInterpolator = new ValueInterpolator(0.125f,1);
                }
                break;
            case 1:
                // One LinearInterpolator instance is shared by all five properties.
                xInterpolator = yInterpolator = zInterpolator = alphaInterpolator = rotationInterpolator = new LinearInterpolator();
                scaleInterpolator = new ValueInterpolator(0.125f);
                break;
            case 3:
                 xInterpolator = new LinearInterpolator();
                 // Style 3 assigns no scaleInterpolator here, and updateScaleFactor sends style 3
                 // to the base method.
                 yInterpolator = new KeyframeInterpolator(0,1,0,1,0,1,0);
                 zInterpolator = alphaInterpolator = xInterpolator;
                 rotationInterpolator = new KeyframeInterpolator(0,1,0,1,0);
                 break;
            case 2:
                super.initInterpolators();
                scaleInterpolator = new ValueInterpolator(0.125f);
                break;
            case 5:
                // Style 5 uses StepInterpolator for x, y and rotation. Its update methods stop
                // reading them once progress passes 0.875.
                xInterpolator = new StepInterpolator(2);
                yInterpolator = new StepInterpolator(2);
                zInterpolator = new AccelerateInterpolator();
                alphaInterpolator = new LinearInterpolator();
                rotationInterpolator = new StepInterpolator(3);
                scaleInterpolator = new ValueInterpolator(0.1f,0.875f);
                break;
            case 6:
                xInterpolator = new LinearInterpolator();
                yInterpolator = new LinearInterpolator();
                // Style 6 shares one instance between x and z and sets no scale interpolator.
                // updateScaleFactor sends style 6 to the base method.
                zInterpolator = xInterpolator;
                alphaInterpolator = new AccelerateDecelerateInterpolator();
                rotationInterpolator = new LinearInterpolator();
                break;
            case 4:
            case 7:
                // Styles 4 and 7 share these settings. Their scale keyframes begin and end at 0
                // and alternate between 1.5 and 0.5 in between.
                xInterpolator = yInterpolator = zInterpolator = alphaInterpolator = rotationInterpolator =  new LinearInterpolator();
                scaleInterpolator = new KeyframeInterpolator(0,1.5f,0.5f,1.5f,0.5f,1.5f,0.5f,1.5f,0);
                break;
            default:
                super.initInterpolators();
        }
    }

    /**
     * 初始化是否需要渐隐
     */
    @Override
    public boolean isFadeOut() {
        // Only style 5 forces fading out; all other styles use the base answer.
        switch (styleType){
            case 5:
                return true;
            default:
                return super.isFadeOut();
        }
    }

    /**
     * 初始化是否正在运动
     */
    @Override
    public boolean isLooping() {
        // Only style 3 reports looping.
        switch (styleType){
            case 3:
                return true;
            default:
                return super.isLooping();
        }
    }

    /**
     * 每个粒子是否需要固定透明度
     */
    @Override
    public boolean isAlphaFixed() {
        // This flag is true for style 2, whose initAlpha gives start and end the same single
        // value.
        switch (styleType){
            case 2:
                return true;
            default:
                return super.isAlphaFixed();
        }
    }

    /**
     * 是否需要旋转
     */
    @Override
    public boolean isRotating() {
        // Only style 8 reports rotating, which is the style that randomizeDirection gives a step.
        switch (styleType){
            case 8:
                return true;
            default:
                return super.isRotating();
        }
    }

    /**
     * 更新旋转角度
     */
    @Override
    public void updateRotation() {
        // Style 3 scales its fixed spin speed of -5 by the rotation interpolator at the current
        // progress, so an interpolated 0.5 gives a rotation of -2.5.
        switch (styleType){
            case 3:
                rotation = spinSpeed * rotationInterpolator.getInterpolation(progress);
                break;
            case 8:
                switch (subStyle){
                    case 0:
                    case 1:
                        rotation = 0;
                        break;
                    case 3:
                    case 6:
                    case 4:
                    case 5:
                    case 2:
                        // These subStyles add rotationStep on every call and reset to 0 once the
                        // magnitude passes 360. At 0.5 per call, starting from 0, that happens on
                        // call 721.
                        rotation += rotationStep;
                        if (Math.abs(rotation) > 360.0f) rotation = 0;
                        break;
                }
                break;
            case 0:
            case 1:
                rotation = 0;
                break;
            case 5:
                // Up to progress 0.875, style 5 sets both axes to half the x interpolator's value
                // (0.4 gives 0.2) and lets the base method rotate. After that point, rotation and
                // axes keep their last values.
                if (progress <= 0.875f){
                    axisX = 0.5f * xInterpolator.getInterpolation(progress);
                    axisY = 0.5f * xInterpolator.getInterpolation(progress);
                    super.updateRotation();
                }
                break;
            case 4:
            case 7:
                rotation = 0;
                break;
            default:
                super.updateRotation();

        }
    }

    /**
     * 更新粒子位置
     */
    @Override
    public void updatePosition() {
        switch (styleType){
            case 3:
                // Style 3 holds x at -rangeX plus 0.9 of the item width offset. y varies by only
                // 1% of rangeY above 0.7 rangeY, so rangeY 10 with an interpolation of 1 gives
                // 7.1.
                posX = - rangeX + toWidthOffset(getItemWidth()) * 0.9f;
                posY = rangeY * 0.7f + rangeY * yInterpolator.getInterpolation(progress) * 0.01f;
                break;
            case 5:
                // Style 5 interpolates between its start and end points until progress 0.875, then
                // holds its last position.
                if (progress <= 0.875f){
                    posX = lerp(startX,endX,  xInterpolator.getInterpolation(progress));
                    posY = lerp(startY,endY,yInterpolator.getInterpolation(progress));
                    posZ = lerp(startZ,endZ,zInterpolator.getInterpolation(progress));
                }
                break;
            case 8:
                // Each subStyle of style 8 sits at a fixed point measured in item widths and
                // heights from plus or minus rangeX and rangeY, with no progress term. For
                // subStyle 0 with rangeX 10 and a width offset of 2, posX = 10 - 1.75 = 8.25.
                switch (subStyle){
                    case 3:
                        posX = rangeX - toWidthOffset(getItemWidth()) * 1.2f;
                        posY = rangeY - toHeightOffset(getItemHeight()) * 4f;
                        break;
                    case 6:
                        posX = -rangeX + toWidthOffset(getItemWidth());
                        posY = -rangeY + toHeightOffset(getItemHeight()) * 1.2f;
                        break;
                    case 0:
                        posX = rangeX - toWidthOffset(getItemWidth()) * 7f / 8f;
                        posY = rangeY - toHeightOffset(getItemHeight());
                        break;
                    case 1:
                        posX = -rangeX + toWidthOffset(getItemWidth()) * 7f / 8f;
                        posY = -rangeY + toHeightOffset(getItemHeight());
                        break;
                    case 5:
                        posX = -rangeX + toWidthOffset(getItemWidth()) * 0.8f;
                        posY = -rangeY + toHeightOffset(getItemHeight()) * 3f;
                        break;
                    case 2:
                        posX = rangeX - toWidthOffset(getItemWidth()) * 1.5f;
                        posY = rangeY - toHeightOffset(getItemHeight()) * 3f;
                        break;
                    case 4:
                        posX = rangeX - toWidthOffset(getItemWidth()) * 3.5f;
                        posY = rangeY - toHeightOffset(getItemHeight()) * 1.5f;
                        break;
                }
                break;
            default:
                super.updatePosition();
        }
    }

    @Override
    public float getStartScale() {
        // Style 5 uses a scale of 2 at the start, and getEndScale gives it 2 at the end as well.
        switch (styleType){
            case 5:
                return 2;
            default:
                return super.getStartScale();
        }
    }
    @Override
    public float getEndScale() {
        switch (styleType){
            case 5:
                return 2;
            default:
                return super.getEndScale();
        }
    }

    @Override
    public void initRotationAxis() {
        // Style 5 starts rotating about the z axis; for progress up to 0.875, updateRotation
        // replaces axisX and axisY with values from the x interpolator.
        switch (styleType){
            case 5:
                axisX = 0;
                axisY = 0;
                axisZ = 1;
                break;
            default:
                super.initRotationAxis();
        }
    }

    @Override
    public void updateScaleFactor() {
        // These six styles read scaleFactor straight from the scale interpolator that
        // initInterpolators assigned. Styles 3, 6 and 8 go to the base method.
        switch (styleType){
            case 1:
            case 7:
            case 5:
            case 2:
            case 0:
            case 4:
                scaleFactor = scaleInterpolator.getInterpolation(progress);
                break;
            default:
                super.updateScaleFactor();
        }
    }

    /**
     * Any int is accepted as the style. Numbers outside 0 to 8 take the base behaviour in every
     * hook, and isFinished returns false for them.
     */
    public PatternAnimator(int[] viewGeometry, int[] parentTopLeft, int[] animStartEndLocation, int style) {
        super(viewGeometry, parentTopLeft, animStartEndLocation);
        // The superclass constructor calls no style method: init() works the phases out.
        styleType = style;
    }

    public PatternAnimator(int[] viewGeometry, int[] parentTopLeft, int[] animStartEndLocation, int variant,
                           int[] extraData, boolean enabled) {
        // Passes variant, extraData and enabled to the base constructor and fixes the style at 8.
        super(viewGeometry, parentTopLeft, animStartEndLocation, variant, extraData, enabled);
        styleType = 8;
    }

    @Override
    public final boolean isFinished(){
        // Styles 2, 5 and 6 finish when elapsed reaches lifetime; the other styles from 0 to 7
        // finish only once it is exceeded. With lifetime 8000 and elapsed 8000, style 2 is
        // finished but style 0 is not.
        switch (styleType){
            case 0:
                return elapsed > lifetime;
            case 1:
                return elapsed > lifetime;
            case 2:
                return elapsed >= lifetime;
            case 3:
                return elapsed > lifetime;
            case 4:
                return elapsed > lifetime;
            case 5:
                return elapsed >= lifetime;
            case 6:
                // Style 6 also finishes early once posY drops below the bottom limit, in line with
                // its decreasing y path from initPositions.
                return  elapsed >= lifetime || posY < getBottomLimit();
            case 7:
                return elapsed > lifetime;
            default:
                return false;
        }
    }
}
