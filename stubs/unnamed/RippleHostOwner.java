package unnamed;

/** Stand-in for Compose material-ripple's owner of a ripple host view, told when its host goes to another node. */
public interface RippleHostOwner {
    void resetRipple();
}
