/*
 * Converts the music stream's volume to and from a fraction of that stream's maximum. The
 * inherited bar reads the level through readLevel and writes it through applyLevel, and both ask
 * AudioManager for the maximum on every call.
 */
package controlbar;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

/** The control-center bar of the music volume. */
public class VolumeControlView extends ControlBarView {
    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected float readLevel() {
        AudioManager audio = audio();
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A maximum of 0 yields 0 rather than dividing by zero.
        return max > 0 ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max : 0f;
    }

    @Override
    protected void applyLevel(float level) {
        AudioManager audio = audio();
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Rounds to the nearest step: level 0.5 with a maximum of 15 gives 7.5, which is set as 8.
        // Flags 0 changes the volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0);
    }
}
