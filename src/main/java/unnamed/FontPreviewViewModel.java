package unnamed;

import androidx.lifecycle.ViewModel;

import com.welrovan.theme.font.model.FontEntry;

/**
 * The state of the font preview screen: the font shown, and the result of applying it.
 */
public final class FontPreviewViewModel extends ViewModel {
    public FontEntry boundEntry;
    public final ResultState applyResult = new ResultState();
}
