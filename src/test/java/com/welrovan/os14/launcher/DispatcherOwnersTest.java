package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrovan.os14.launcher.widget.ComposeWidget;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.ripple.layout.RippleView;
import com.welrovan.theme.store.NewThemeTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** The owners that create this dispatchers, as the program creates them. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherOwnersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
    }

    @Test
    public void composeWidgetTapOpensTheClockOrTheCalendarByItsStyle() throws Exception {
        installApp(context, "com.android.deskclock", "Clock", true);
        installApp(context, "com.android.calendar", "Calendar", true);
        Launcher launcher = startLauncher(context).get();
        ComposeWidgetView widget = (ComposeWidgetView) new ComposeWidget().createView(launcher);

        widget.updateType("analog_clock_1");
        widget.performClick();
        assertEquals("com.android.deskclock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        widget.updateType("simple_calendar_1_type");
        widget.performClick();
        assertEquals("com.android.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void rippleViewReportsALongPressAsALongClick() {
        RippleView ripple = new RippleView(context);
        AtomicBoolean longClicked = new AtomicBoolean();
        ripple.setOnLongClickListener(v -> longClicked.getAndSet(true) || true);
        long now = SystemClock.uptimeMillis();
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertTrue(longClicked.get());
    }

    @Test
    public void themeTabShowsItsThemesInPlaceOfTheEmptyView() {
        installApp(context, "com.welrovan.theme.Neon", "Neon", false);
        NewThemeTabActivity tab = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.emptyView.getVisibility());
        assertEquals(View.VISIBLE, tab.themeListView.getVisibility());
        assertEquals("Neon", tab.themeItems.get(0).name);
    }
}
