/*
 * RecyclerView ViewHolder exposing a title TextView and the DisplayItem it shows. Both stay null
 * until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public DisplayItem item;
    
    public TextViewHolder(View view) {
        super(view);
    }
}
