/*
 * Plain data holder for one folder background entry: its download url, preview url, display name,
 * grid type, version, local file path, the five name strings bg, lt, lb, rt and rb, and a move
 * action. @Keep stops code shrinking from removing or renaming the class and its members, so
 * anything that reads or fills its fields by name keeps working.
 */
package com.welrovan.os14.launcher.folder;

import androidx.annotation.Keep;

@Keep
public final class SuperFolderBgItem {
    /**
     * download_url, name and previewUrl have no initializer and stay null until set. The string
     * fields from bg_name down start as empty strings instead.
     */
    private String download_url;
    /**
     * Defaults to 0 when never set.
     */
    private int grid_type;
    private String name;
    private String previewUrl;
    /**
     * Defaults to 1 when never set.
     */
    private int version = 1;
    private String bg_name = "";
    private String lt_name = "";
    private String lb_name = "";
    private String rt_name = "";
    private String rb_name = "";
    private String filePath = "";
    private String move_action = "";

    public final String getBg_name() {
        return this.bg_name;
    }

    public final String getDownload_url() {
        return this.download_url;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getGrid_type() {
        return this.grid_type;
    }

    public final String getLb_name() {
        return this.lb_name;
    }

    public final String getLt_name() {
        return this.lt_name;
    }

    public final String getMove_action() {
        return this.move_action;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getRb_name() {
        return this.rb_name;
    }

    public final String getRt_name() {
        return this.rt_name;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Setters store whatever they get, null included, so a field that starts empty can still read
     * back as null after a null set.
     */
    public final void setBg_name(String str) {
        this.bg_name = str;
    }

    public final void setDownload_url(String str) {
        this.download_url = str;
    }

    public final void setFilePath(String str) {
        this.filePath = str;
    }

    public final void setGrid_type(int i) {
        this.grid_type = i;
    }

    public final void setLb_name(String str) {
        this.lb_name = str;
    }

    public final void setLt_name(String str) {
        this.lt_name = str;
    }

    public final void setMove_action(String str) {
        this.move_action = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPreviewUrl(String str) {
        this.previewUrl = str;
    }

    public final void setRb_name(String str) {
        this.rb_name = str;
    }

    public final void setRt_name(String str) {
        this.rt_name = str;
    }

    public final void setVersion(int i) {
        this.version = i;
    }
}
