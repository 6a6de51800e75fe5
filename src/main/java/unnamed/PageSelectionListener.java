package unnamed;

/** Told the position of the page that has become selected. */
public interface PageSelectionListener {
    void onPageSelected(int position);
}
