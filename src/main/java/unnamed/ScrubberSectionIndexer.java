package unnamed;

/** The sections of a scrubbed list, in order; pageSource is set when the list is paged. */
public class ScrubberSectionIndexer {
    private final String[] sections;
    public PageSource pageSource;

    public ScrubberSectionIndexer(String[] sections) {
        this.sections = sections;
    }

    public int getSectionCount() {
        return sections.length;
    }

    public String getSectionName(int index) {
        return sections[index];
    }

    /** The section to show for a touch on the bar: the given one, kept within the sections. */
    public int resolveSection(int position, int section) {
        return Math.max(0, Math.min(section, sections.length - 1));
    }
}
