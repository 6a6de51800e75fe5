/*
 * Builds a row of three text buttons. Previous and next send media key presses through the system
 * audio service, and play/pause hands its clicks to a SwitchClickListener made with this view. The
 * application context is kept in a static field so that the static sendMediaKey works without a
 * view instance, and each new widget overwrites it.
 */
package musicplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.SwitchClickListener;

/**
 * The music widget: previous, play/pause and next buttons that send media keys to the app
 * playing music. The middle button shows play while music is playing and pause otherwise.
 */
public class MusicPlayComponentView extends LinearLayout {
    private static Context appContext;

    public final TextView playButton;

    public MusicPlayComponentView(Context context) {
        this(context, null);
    }

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Storing the application context keeps the static field from referring to the activity
        // that hosts the view.
        appContext = context.getApplicationContext();
        TextView previous = button(context, R.string.music_previous);
        previous.setOnClickListener(v -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        playButton = button(context, R.string.music_play_pause);
        playButton.setBackgroundResource(R.drawable.provider_pause_button_style);
        playButton.setOnClickListener(new SwitchClickListener(15, this));
        TextView next = button(context, R.string.music_next);
        next.setOnClickListener(v -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT));
    }

    private TextView button(Context context, int textId) {
        TextView button = new TextView(context);
        button.setText(textId);
        // 12 dp converted to pixels, e.g. 36 px at density 3.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        addView(button);
        return button;
    }

    /** Presses and releases the media key for the app playing music. */
    public static void sendMediaKey(int keyCode) {
        // Until some widget has been constructed there is no context, and the key is silently
        // dropped.
        if (appContext == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        long now = SystemClock.uptimeMillis();
        // One press is sent as a down event followed by an up event, both stamped with the same
        // current uptime.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
