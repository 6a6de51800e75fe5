package unnamed;

/** How the video sits in the output frame when it is placed by hand: its scale and offset. */
public final class ExportTarget {
    public float scale = 1f;
    public float offsetX;
    public float offsetY;

    @Override
    public String toString() {
        return "ExportTarget{scale=" + scale + ", offset=" + offsetX + "," + offsetY + "}";
    }
}
