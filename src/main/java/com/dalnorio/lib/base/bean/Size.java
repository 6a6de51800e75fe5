package com.dalnorio.lib.base.bean;

/**
 * Where one photo slot sits in a frame, as fractions of the frame: x and y of its top-left
 * corner, its width and its height.
 */
public class Size {
    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
