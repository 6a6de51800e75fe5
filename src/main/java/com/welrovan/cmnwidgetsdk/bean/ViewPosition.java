package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

/**
 * Where a layer or a view sits in a compose widget, read from layer_cfg.json. Values of 1 or less
 * are fractions of the parent (x and y then act as biases); larger values count grid cells.
 * dim_ratio is a ConstraintLayout dimension ratio such as "1:1", or null.
 */
@Keep
public final class ViewPosition {
    private float x;
    private float y;
    private float width;
    private float height;
    private String dim_ratio;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getDim_ratio() {
        return dim_ratio;
    }

    public void setDim_ratio(String dim_ratio) {
        this.dim_ratio = dim_ratio;
    }
}
