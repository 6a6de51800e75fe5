/*
 * Plain holder for the properties of one view: an id and type, background sources and colours,
 * text content and styling, gravity, a position and an icon size. All colours are kept as strings,
 * and sizes are kept as floats. Getters and setters read and write the fields directly with no
 * validation. Every string field starts non-null. The position starts null, and the numeric fields
 * start at 0 except text_size.
 */
package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

@Keep // 保持元素不被混淆
public final class ViewInfo {

    private String view_id = "";

    private String view_type = "";

    private String bg = "";

    /**
     * 图片url路径
     */
    private String bg_url = "";
    private String bg_color = "";

    private String bg_tint = "";

    /**
     * Defaults to white, so the text has a colour even when none is set.
     */
    private String text_color = "#FFFFFF";

    /**
     * Int flag that starts at 0; its setter accepts any int value.
     */
    private int adapter_wallpaper;

    private String text_bg_color = "";

    /**
     * Starts at 3.0 rather than 0, so text has a non-zero size unless one is set.
     */
    private float text_size = 3.0f;

    private String text = "";

    private String text_font = "";

    private String text_style = "";

    private String role_color = "";

    private String clock_color = "";

    /**
     * Defaults to "center". The value is a free string, so nothing here rejects unknown gravity
     * names.
     */
    private String gravity = "center";

    /**
     * The only field with no default, so getPosition returns null until setPosition is called and
     * callers must check for null.
     */
    private ViewPosition position;

    /**
     * Both icon dimensions start at 0 until their setters are called.
     */
    private float icon_width;

    private float icon_height;


    // Getters
    public String getView_id() {
        return view_id;
    }

    public String getView_type() {
        return view_type;
    }

    public String getBg() {
        return bg;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_tint() {
        return bg_tint;
    }

    public String getText_color() {
        return text_color;
    }

    public int getAdapter_wallpaper() {
        return adapter_wallpaper;
    }

    public String getText_bg_color() {
        return text_bg_color;
    }

    public float getText_size() {
        return text_size;
    }

    public String getText() {
        return text;
    }

    public String getText_font() {
        return text_font;
    }

    public String getText_style() {
        return text_style;
    }

    public String getRole_color() {
        return role_color;
    }

    public String getClock_color() {
        return clock_color;
    }

    public String getGravity() {
        return gravity;
    }

    public ViewPosition getPosition() {
        return position;
    }

    public float getIcon_width() {
        return icon_width;
    }

    public float getIcon_height() {
        return icon_height;
    }

    // Setters
    public void setAdapter_wallpaper(int adapter_wallpaper) {
        this.adapter_wallpaper = adapter_wallpaper;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setPosition(ViewPosition position) {
        this.position = position;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_tint(String bg_tint) {
        this.bg_tint = bg_tint;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public void setText_bg_color(String text_bg_color) {
        this.text_bg_color = text_bg_color;
    }

    public void setText_size(float text_size) {
        this.text_size = text_size;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_font(String text_font) {
        this.text_font = text_font;
    }

    public void setText_style(String text_style) {
        this.text_style = text_style;
    }

    public void setRole_color(String role_color) {
        this.role_color = role_color;
    }

    public void setClock_color(String clock_color) {
        this.clock_color = clock_color;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public void setIcon_width(float icon_width) {
        this.icon_width = icon_width;
    }

    public void setIcon_height(float icon_height) {
        this.icon_height = icon_height;
    }
}
