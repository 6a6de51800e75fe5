package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the notification center: one app's group, with a button that clears the group. */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView clearButton;

    public NotificationHolder(View itemView, NotificationAdapter adapter, TextView titleText,
            TextView bodyText, TextView clearButton) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.clearButton = clearButton;
    }
}
