package com.dalnorio.lib.framewidget;

import android.net.Uri;

import com.dalnorio.lib.base.bean.Size;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A photo frame of the frame widget, as the frame config describes it: its name, preview, back
 * image, span ("2x2" or wider) and download, the slots its photos go in, and per slot index the
 * cropped photo, the picked source photo and the copied file.
 */
public class FrameWidgetBean {
    private String frame_name;
    private String frame_preview;
    private String frame_back;
    private String frame_span;
    private String download_url;
    private ArrayList<Size> size = new ArrayList<>();
    private HashMap<Integer, Uri> frame_item_crop = new HashMap<>();
    private HashMap<Integer, Uri> frame_item_source = new HashMap<>();
    private HashMap<Integer, String> copyFiles = new HashMap<>();

    public String getFrame_name() {
        return frame_name;
    }

    public void setFrame_name(String frame_name) {
        this.frame_name = frame_name;
    }

    public String getFrame_preview() {
        return frame_preview;
    }

    public String getFrame_back() {
        return frame_back;
    }

    public String getFrame_span() {
        return frame_span;
    }

    public String getDownload_url() {
        return download_url;
    }

    public ArrayList<Size> getSize() {
        return size;
    }

    public HashMap<Integer, Uri> getFrame_item_crop() {
        return frame_item_crop;
    }

    public HashMap<Integer, Uri> getFrame_item_source() {
        return frame_item_source;
    }

    public HashMap<Integer, String> getCopyFiles() {
        return copyFiles;
    }
}
