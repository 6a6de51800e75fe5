package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a player's settings menu: row 0 opens the speeds, row 1 the audio tracks.
 */
public final class PlayerSettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView playerControlView;

    public PlayerSettingViewHolder(View itemView, PlayerControlView playerControlView) {
        super(itemView);
        this.playerControlView = playerControlView;
        itemView.setOnClickListener(new ClickActionListener(20, this));
    }
}
