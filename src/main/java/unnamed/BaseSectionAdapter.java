package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The adapter of a section's pages in its host screen. */
public class BaseSectionAdapter {
    public final FragmentActivity host;
    public final String section;

    public BaseSectionAdapter(FragmentActivity host, String section) {
        this.host = host;
        this.section = section;
    }
}
