package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.font.model.FontEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the font list; a tap hands the bound font to onEntryClick.
 */
public final class FontEntryHolder extends RecyclerView.ViewHolder {
    public final Function1<FontEntry, Unit> onEntryClick;
    public FontEntry entry;

    public FontEntryHolder(TextView itemView, Function1<FontEntry, Unit> onEntryClick) {
        super(itemView);
        this.onEntryClick = onEntryClick;
        itemView.setOnClickListener(new ClickActionListener(8, this));
    }

    public void bind(FontEntry entry) {
        this.entry = entry;
        ((TextView) itemView).setText(entry.showStr != null ? entry.showStr : entry.displayName);
    }
}
