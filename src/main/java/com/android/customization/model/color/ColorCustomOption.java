package com.android.customization.model.color;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour option built from custom colour cells: the foreground and background colours, the
 * tag it is grouped under, and the child options selected along with it.
 */
@Keep
public class ColorCustomOption extends ColorOption {
    /** One colour cell; a cell of type "color_custom" is picked by the user. */
    @Keep
    public static class ColorCustomInfo {
        private String type;
        private int color;

        public String getType() {
            return type;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        // ---- for I12
        /** A scheme's cell: its colours, the foreground's first. */
        private List<Integer> colors = new ArrayList<>();

        public List<Integer> getColors() {
            return colors;
        }
    }

    private String tag;
    private List<ColorCustomInfo> foregroundColors = new ArrayList<>();
    private List<ColorCustomInfo> backgroundColors = new ArrayList<>();
    private List colorOptionsChilds;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public List<ColorCustomInfo> getForegroundColors() {
        return foregroundColors;
    }

    public List<ColorCustomInfo> getBackgroundColors() {
        return backgroundColors;
    }

    /** Its cells: the foreground ones, then the background ones. */
    public List<ColorCustomInfo> getCustomInfos() {
        List<ColorCustomInfo> infos = new ArrayList<>(foregroundColors);
        infos.addAll(backgroundColors);
        return infos;
    }

    public List getColorOptionsChilds() {
        return colorOptionsChilds;
    }

    public void setColorOptionsChilds(List childs) {
        this.colorOptionsChilds = childs;
    }
}
