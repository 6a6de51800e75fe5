package unnamed;

/** Stand-in for Compose ui-text's TextForegroundStyle as SpanStyle reads it: color, brush and alpha. */
public interface PaintStyle {
    long getColor();

    LauncherDialogUtil getBrush();

    float getAlpha();
}
