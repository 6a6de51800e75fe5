package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * A search field with a clear button; the button empties the field and hides itself.
 */
public final class SearchInputPanel {
    public final EditText inputText;
    private final View clearButton;

    public SearchInputPanel(EditText inputText, View clearButton) {
        this.inputText = inputText;
        this.clearButton = clearButton;
        clearButton.setOnClickListener(new ClickRouter(1, this));
    }

    public void onInputCleared() {
        clearButton.setVisibility(View.GONE);
        inputText.requestFocus();
    }
}
