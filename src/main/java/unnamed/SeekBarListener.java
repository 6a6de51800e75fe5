/*
 * Handles seek bar changes for several screens, with kind choosing the host type and how progress
 * is applied. Kinds 0 and 3 set alarm and music volume, kinds 1 and 2 set breath-light speed and
 * brightness, kind 4 sets parallax sensitivity, kind 5 drives a throttled transition, and any
 * other kind sets video playback speed. Kind 5 also reacts when tracking starts. When tracking
 * stops, kind 4 saves and broadcasts its value and kind 5 flushes a pending update.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.SeekBar;

import com.welrovan.os14.switchwidget.util.AlarmsSeekBar;
import com.welrovan.os14.switchwidget.util.MediaSeekBar;
import com.liveeffectlib.LiveEffectSettingActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.videoclip.VideoClipActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Held as KeyEvent.Callback and cast per kind, so a host that does not match its kind fails
     * with ClassCastException.
     */
    public final KeyEvent.Callback host;

    public SeekBarListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.host = callback;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.host;
        switch (kind) {
            case 0:
                AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar) callback;
                AudioManager audioManager = alarmsSeekBar.audioManager;
                // Flag 0 changes the volume without showing system UI or playing a sound. Reading
                // the volume back and setting the bar keeps the bar at the level the system
                // actually applied.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                alarmsSeekBar.seekBar.setProgress(streamVolume);
                return;
            case 1:
                BreathLightSettingActivity breathLightSettingActivity = (BreathLightSettingActivity) callback;
                // Progress of 10 or less is ignored, so the speed is never set below 11 from here.
                // The live preview is updated only when it has a breath light.
                if (progress > 10) {
                    breathLightSettingActivity.breathSpeed = progress;
                    if (breathLightSettingActivity.previewView.getBreathLight() != null) {
                        breathLightSettingActivity.previewView.getBreathLight().speed = breathLightSettingActivity.breathSpeed;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LiveEffectSettingActivity liveEffectSettingActivity = (LiveEffectSettingActivity) callback;
                if (progress > 10) {
                    // Progress 50 gives 0.5. Only the light's copy is clamped to 0.1 through 1.0,
                    // so progress above 100 still gives the light 1.0.
                    liveEffectSettingActivity.brightness = progress / 100.0f;
                    BreathLight breathLight = liveEffectSettingActivity.previewView.getBreathLight();
                    float brightness = liveEffectSettingActivity.brightness;
                    breathLight.brightness = Math.max(0.1f, Math.min(1.0f, brightness));
                    return;
                }
                return;
            case 3:
                MediaSeekBar mediaSeekBar = (MediaSeekBar) callback;
                AudioManager audioManager2 = mediaSeekBar.audioManager;
                audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                int streamVolume2 = audioManager2.getStreamVolume(AudioManager.STREAM_MUSIC);
                mediaSeekBar.seekBar.setProgress(streamVolume2);
                return;
            case 4:
                PreviewActivity previewActivity = (PreviewActivity) callback;
                // Progress maps linearly to sensitivity, so 75 gives 0.75; the value is saved only
                // when tracking stops.
                previewActivity.sensitivityX = (progress * 1.0f) / 100.0f;
                previewActivity.parallaxView.setParallaxSensitivityX(previewActivity.sensitivityX);
                return;
            case 5:
                TransitionController transitionController = (TransitionController) callback;
                UiRunnable uiRunnable = transitionController.updateRunnable;
                // progressOffset shifts the bar's range; progress 20 with an offset of 5 gives 25.
                transitionController.progressValue = progress + transitionController.progressOffset;
                long currentTimeMillis = System.currentTimeMillis();
                // Applies at most every 200 ms while the user drags; otherwise schedules a delayed apply.
                if (transitionController.lastApplyTime != 0 && currentTimeMillis - transitionController.lastApplyTime > 200) {
                    transitionController.updatePending = false;
                    transitionController.handler.removeCallbacks(uiRunnable);
                    transitionController.applyProgress();
                    return;
                } else if (!transitionController.updatePending) {
                    transitionController.updatePending = true;
                    transitionController.handler.postDelayed(uiRunnable, 200L);
                    return;
                } else {
                    return;
                }
            default:
                VideoClipActivity videoClipActivity = (VideoClipActivity) callback;
                // Progress 0 to 100 maps to speed 0.0 to 2.0, so 25 gives 0.5 and 50 gives 1.0.
                float speed = videoClipActivity.speed = progress / 100.0f * 2.0f + 0.0f;
                // The speed reaches playback only on API 23 and above; earlier versions just keep
                // the field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackController playback = videoClipActivity.playback;
                    playback.getClass();
                    playback.setSpeed(speed);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.host;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return;
            case 5:
                ((TransitionController) callback).tracking = true;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.host;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4:
                PreviewActivity previewActivity = (PreviewActivity) callback;
                SharedPreferences prefs = ListUtils.getPrefs(previewActivity);
                float sensitivity = previewActivity.sensitivityX;
                // apply writes asynchronously. setPackage limits the broadcast to this app's own
                // receivers.
                prefs.edit().putFloat("parallax_wallpaper_sensitivity_x", sensitivity).apply();
                Intent intent = new Intent();
                intent.setAction("action_parallax_sensitivity_change");
                intent.setPackage(previewActivity.getPackageName());
                previewActivity.sendBroadcast(intent);
                return;
            case 5:
                TransitionController transitionController = (TransitionController) callback;
                transitionController.tracking = false;
                // Cancels a pending delayed update and applies the bar's final progress at once,
                // so the last drag position takes effect without waiting 200 ms.
                if (transitionController.updatePending) {
                    transitionController.updatePending = false;
                    transitionController.handler.removeCallbacks(transitionController.updateRunnable);
                    transitionController.progressValue = seekBar.getProgress() + transitionController.progressOffset;
                    transitionController.applyProgress();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
