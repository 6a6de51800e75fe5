package unnamed;

import android.view.View;

/** Applies window insets to a view, given the padding the view had at first. */
public interface InsetsPaddingListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets, InitialPadding initialPadding);
}
