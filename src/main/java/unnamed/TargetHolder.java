package unnamed;

/** Holds the state of the screen a callback is for. */
public class TargetHolder {
    public ScreenState state;
}
