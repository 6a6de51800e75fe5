package unnamed;

/** The scope an action runs in. */
public class ActionScope {
}
