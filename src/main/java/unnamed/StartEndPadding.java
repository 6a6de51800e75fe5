package unnamed;

/** A view's padding by start and end rather than left and right. */
public final class StartEndPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public StartEndPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
