package unnamed;

/** Something that redraws its view from its current data. */
public interface Presenter {
    /** Brings the view up to date; cleared says whether the old content must be dropped first. */
    void update(boolean cleared);
}
