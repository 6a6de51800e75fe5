package unnamed;

/** Told of the changes made to a list: ranges inserted, removed and changed, and moves. */
public interface ListChangeCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count);
}
