package unnamed;

/** Brings a view to the state it should show, with or without an animation. */
public interface StateController {
    void apply(boolean animate);
}
