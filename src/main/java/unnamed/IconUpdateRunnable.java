package unnamed;

/** Shows a slot's new icon; run on the UI thread after the icon is built. */
public final class IconUpdateRunnable implements Runnable {
    public final Runnable source;
    public final IconSlot slot;
    public final int index;
    public final int kind;

    public IconUpdateRunnable(Runnable source, IconSlot slot, int index, int kind) {
        this.source = source;
        this.slot = slot;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (slot.icon != null) {
            slot.view.setImageBitmap(slot.icon);
        }
    }
}
