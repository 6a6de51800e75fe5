package unnamed;

import android.widget.SeekBar;

/**
 * The views of a SeekbarContainerView.
 */
public final class SeekbarBinding {
    public final SeekBar seekBar;

    public SeekbarBinding(SeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
