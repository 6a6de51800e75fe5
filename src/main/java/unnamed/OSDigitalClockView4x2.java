package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The 4x2 digital clock widget ({@link TaskRunner} type 10). */
public class OSDigitalClockView4x2 extends OSDigitalClockView {
    public OSDigitalClockView4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void tick() {
        new TaskRunner(10, this).run();
    }
}
