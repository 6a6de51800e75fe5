package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Checks the date typed in a field: a date that parses is handed on and clears the error; text
 * that does not parse shows an error with the expected format a moment after typing stops.
 */
public abstract class DateTextWatcher implements TextWatcher {
    private static final long ERROR_DELAY_MS = 1000L;

    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    private Runnable pendingError;

    public DateTextWatcher(TextInputLayout layout, DateFormat format) {
        this.textInputLayout = layout;
        this.dateFormat = format;
    }

    /** The text is not a date. */
    public abstract void onInvalidDate();

    /** The text is this date. */
    public abstract void onDate(Date date);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        textInputLayout.removeCallbacks(pendingError);
        textInputLayout.setError(null);
        String value = text.toString();
        if (value.trim().isEmpty()) {
            return;
        }
        try {
            onDate(dateFormat.parse(value));
        } catch (ParseException e) {
            pendingError = new DispatchRunnable2(6, this, value);
            textInputLayout.postDelayed(pendingError, ERROR_DELAY_MS);
        }
    }
}
