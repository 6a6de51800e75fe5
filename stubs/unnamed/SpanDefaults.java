package unnamed;

/** Stand-in for Compose ui-text's default foreground of a SpanStyle: the unspecified style. */
public final class SpanDefaults {
    public static final PaintStyle UNSPECIFIED = UnspecifiedStyle.INSTANCE;

    private SpanDefaults() {
    }
}
