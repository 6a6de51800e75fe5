/*
 * Runs one of two deferred actions on a theme view, chosen by kind: kind 0 reloads it through
 * ThemeView.reload, and any other kind refreshes its adapter.
 */
package unnamed;

public final class DeferredAction implements Runnable
{
    public final int kind;
    public final ThemeView owner;

    public DeferredAction(final ThemeView owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final ThemeView owner = this.owner;
        switch (kind) {
            default: {
                final androidx.recyclerview.widget.RecyclerView.Adapter adapter = owner.adapter;
                // With no adapter attached yet there is nothing to refresh, so the action does
                // nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 0: {
                ThemeView.reload(owner);
            }
        }
    }
}
