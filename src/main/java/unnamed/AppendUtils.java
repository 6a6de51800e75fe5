package unnamed;

/** Appends parts to a builder and gives the whole text. */
public final class AppendUtils {
    private AppendUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
