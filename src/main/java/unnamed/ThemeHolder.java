package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A theme row of the store's search results; a tap opens the theme's detail screen.
 */
public final class ThemeHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public ThemeHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public void bind(ThemeData2 theme) {
        itemView.setOnClickListener(new SwitchClickListener2(10, this, theme));
    }
}
