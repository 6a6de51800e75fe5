package unnamed;

/** Told when a tap on a {@link com.welrovan.os14.ripple.layout.RippleView} is complete. */
public interface RippleCompleteListener {
    void onComplete();
}
