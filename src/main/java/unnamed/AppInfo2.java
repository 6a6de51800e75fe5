package unnamed;

import android.content.Intent;

/** A control of the control center: its title and the intent that starts it. */
public class AppInfo2 {
    public CharSequence title;
    public Intent intent;
}
