package unnamed;

import java.util.Formatter;

/** Formats playback times. */
public final class TimeTextUtil {
    private TimeTextUtil() {
    }

    /** h:mm:ss, or m:ss under an hour; a negative time shows with a minus sign. */
    public static String formatTime(StringBuilder builder, Formatter formatter, long timeMs) {
        String prefix = timeMs < 0 ? "-" : "";
        long totalSeconds = (Math.abs(timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0
                ? formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
                : formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString();
    }
}
