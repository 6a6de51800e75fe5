package unnamed;

import android.view.ViewGroup;

/** A size a view takes: its width, height, start and end padding and layout params. */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
