package unnamed;

/** Holds the listener that purchase results are reported to. */
public final class BillingHolder {
    public BillingListener listener;
}
