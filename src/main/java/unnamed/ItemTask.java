package unnamed;

/** A task for a list item that reports to a callback; a cleared callback hears nothing more. */
public interface ItemTask {
    void setCallback(Object callback);
}
