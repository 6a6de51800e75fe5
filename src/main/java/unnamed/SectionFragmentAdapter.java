/*
 * Concrete BaseSectionAdapter that passes its activity and string to the base class.
 */
package unnamed;

public final class SectionFragmentAdapter extends BaseSectionAdapter {
    public SectionFragmentAdapter(androidx.fragment.app.FragmentActivity host, String str) {
        super(host, str);
    }
}
