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
public abstract class g implements TextWatcher {
    private static final long ERROR_DELAY_MS = 1000L;

    public final TextInputLayout a;
    public final DateFormat c;
    private Runnable pendingError;

    public g(TextInputLayout layout, DateFormat format) {
        this.a = layout;
        this.c = format;
    }

    /** The text is not a date. */
    public abstract void a();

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
        a.removeCallbacks(pendingError);
        a.setError(null);
        String value = text.toString();
        if (value.trim().isEmpty()) {
            return;
        }
        try {
            onDate(c.parse(value));
        } catch (ParseException e) {
            pendingError = new DispatchRunnable2(6, this, value);
            a.postDelayed(pendingError, ERROR_DELAY_MS);
        }
    }
}
