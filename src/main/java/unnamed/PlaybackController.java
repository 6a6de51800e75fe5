/*
 * Wraps a MediaPlayer and sets how fast it plays.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

/** Plays a clip at a chosen speed. */
public final class PlaybackController {
    private final MediaPlayer player;

    public PlaybackController(MediaPlayer player) {
        this.player = player;
    }

    public void setSpeed(float speed) {
        // A speed of 1f is normal speed and 2f plays twice as fast.
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
}
