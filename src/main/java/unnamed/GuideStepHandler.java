package unnamed;

/**
 * A step of a guide screen; host is the screen whose controls the step drives.
 */
public final class GuideStepHandler {
    public final Object host;

    public GuideStepHandler(Object host) {
        this.host = host;
    }
}
