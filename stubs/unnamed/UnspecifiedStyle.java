package unnamed;

/** Stand-in for Compose ui-text's TextForegroundStyle.Unspecified: no color, which takeOrElse replaces. */
public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public long getColor() {
        return ColorUtils.UNSPECIFIED;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public ForegroundStyle takeOrElse(Action block) {
        return (ForegroundStyle) block.invoke();
    }
}
