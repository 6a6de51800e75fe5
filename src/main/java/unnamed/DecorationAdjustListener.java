package unnamed;

/** Told the size and the place of an icon decoration as the user changes them. */
public interface DecorationAdjustListener {
    void setDecScale(float scale);

    void setOffsetX(float offsetX);

    void setOffsetY(float offsetY);
}
