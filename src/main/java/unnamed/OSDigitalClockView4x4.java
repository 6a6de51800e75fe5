package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The 4x4 digital clock widget, with larger digits ({@link TaskRunner} type 11). */
public class OSDigitalClockView4x4 extends OSDigitalClockView {
    public OSDigitalClockView4x4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float digitSizeSp() {
        return 64;
    }

    @Override
    protected void tick() {
        new TaskRunner(11, this).run();
    }
}
