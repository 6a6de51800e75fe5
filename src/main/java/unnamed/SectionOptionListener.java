package unnamed;

/**
 * Hands a tapped option of a section to the controller that owns the section. kind tells the
 * controller: 0 a colour controller, 1 an IconPackSectionController, any other a
 * WallpaperSectionController.
 */
public final class SectionOptionListener {
    public final int kind;
    public final OptionSection section;
    public final Object controller;

    public SectionOptionListener(int kind, OptionSection section, Object controller) {
        this.kind = kind;
        this.section = section;
        this.controller = controller;
    }
}
