package unnamed;

import android.view.ViewGroup;

/** Gives the launcher's dock, whose icons the desktop pet can stand on beside the pages'. */
public interface HotseatProvider {
    ViewGroup getHotseat();
}
