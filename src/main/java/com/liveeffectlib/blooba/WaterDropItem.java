package com.liveeffectlib.blooba;

/**
 * The settings of the water-drop ("blooba") effect, as the effect editor sends them: the drop's
 * colours and size, its speed, and the border path it runs along.
 */
public final class WaterDropItem {
    public String quality;
    public String[] borderPath;
    public int dividePoint;
    public String divideType;
    public int bgWidth;
    public int bgHeight;
    public String[] orientation;
    public String[] compareType;
    /** One colour tints the drop, two make a left-to-right gradient; null leaves it untinted. */
    public int[] bubbleColor;
    /** The drop's side as a share of the view's smaller side; 0 means unset (0.4 is then used). */
    public double bubbleSize;
    public double bubbleSpeed;
}
