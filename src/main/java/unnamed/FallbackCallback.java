package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A step run later, picked by kind: 1 refreshes a color section after a new option was picked,
 * 4 crops a bitmap to its bounds off the main thread and hands it to an {@link ErrorHandler};
 * 22 shows read weather in its weather view; any other kind runs the Runnable it was given.
 */
public final class FallbackCallback implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FallbackCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public FallbackCallback(Runnable step) {
        this(step, null, null, 0);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                com.android.customization.model.color.ColorSectionController controller = (com.android.customization.model.color.ColorSectionController) first;
                controller.onSectionChanged((OptionSection) second, (OptionSection) third);
                return;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) first;
                Rect bounds = (Rect) second;
                ErrorHandler handler = (ErrorHandler) third;
                try {
                    Bitmap cropped = bounds == null || bounds.isEmpty() ? bitmap
                            : Bitmap.createBitmap(bitmap, bounds.left, bounds.top,
                                    Math.min(bounds.width(), bitmap.getWidth() - bounds.left),
                                    Math.min(bounds.height(), bitmap.getHeight() - bounds.top));
                    handler.handleBitmap(cropped);
                } catch (RuntimeException e) {
                    handler.onError(e);
                }
                return;
            }
            case 22: {
                // The weather read in the background (TaskRunnable2 kind 4) is shown.
                WeatherWidgetView view = (WeatherWidgetView) first;
                view.weatherData = (WeatherData) second;
                view.refreshDisplay();
                return;
            }
            default:
                ((Runnable) first).run();
        }
    }
}
