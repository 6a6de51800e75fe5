package unnamed;

/**
 * Stand-in for Compose ui-text's TextForegroundStyle as the color styles are: a solid color, or the
 * unspecified style that takeOrElse replaces; brush styles are not built here, so there is no brush.
 */
public interface ForegroundStyle extends PaintStyle {
    ForegroundStyle takeOrElse(Action block);

    @Override
    default LauncherDialogUtil getBrush() {
        return null;
    }
}
