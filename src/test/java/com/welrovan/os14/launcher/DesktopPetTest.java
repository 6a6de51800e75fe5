/*
 * Robolectric tests of the desktop pet. The first turns the pet on with the pref_enable_assistant
 * preference and starts the launcher. It then checks that the pet's surface moves to a badged
 * app's icon and to a touched icon, and that it leaves the drag layer once the preference is off.
 * The second listens on BehaviorEventBus directly and checks which repeated events reach
 * listeners, advancing Robolectric's clock across a 500 ms window and emitting a priority-3 event
 * twice. setUp resets process state and the cached preferences before each test, and
 * drainTheWorker settles after it.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.os14.launcher.spatial.BehaviorEventBus;
import com.welrovan.os14.launcher.spatial.BehaviorListener;
import com.welrovan.os14.launcher.spatial.PetBehaviorEvent;
import com.welrovan.os14.launcher.spatial.PetBehaviorEvent$BadgeChangedEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.SharedPrefs;

/** The desktop pet: the launcher's mediator follows the pet preferences, the icons and the events. */
@RunWith(RobolectricTestRunner.class)
public class DesktopPetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Default shared preferences. Writes use commit so each value is stored before the next step
     * runs.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        SharedPrefs.prefs = null;  // the preferences of an earlier test's app
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    /**
     * Returns the first PetsSurfaceView among the drag layer's direct children, or null when there
     * is none; deeper views are not searched.
     */
    private static PetsSurfaceView pet(Launcher launcher) {
        ViewGroup layer = launcher.getDragLayer();
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof PetsSurfaceView) {
                return (PetsSurfaceView) layer.getChildAt(i);
            }
        }
        return null;
    }

    private static Rect iconOnScreen(View icon) {
        Rect bounds = new Rect();
        ((BubbleTextView) icon).getIconBounds(bounds);
        int[] location = new int[2];
        icon.getLocationOnScreen(location);
        // getIconBounds gives the icon's rectangle in the view's own coordinates, and offsetting
        // by the view's screen position puts it on screen; for example, bounds (10,4)-(58,52) on a
        // view at (100,300) become (110,304)-(158,352).
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    @Test
    public void thePetStandsOnAnIconGoesToABadgedAppsIconAndGoesAwayWhenTurnedOff() throws Exception {
        installApp(context, "com.example.mail", "Mail", false);
        installApp(context, "com.example.maps", "Maps", false);
        prefs.edit().putBoolean("pref_enable_assistant", true).commit();
        Launcher launcher = startLauncher(context).get();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);  // the next frame
        PetsSurfaceView pet = pet(launcher);
        assertNotNull(pet);

        // A badge count for Maps is expected to move the pet over the Maps icon; only horizontal
        // centres are compared.
        BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$BadgeChangedEvent("com.example.maps", 3));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Rect maps = iconOnScreen(viewLabelled(launcher, "Maps"));
        assertEquals(maps.centerX(), pet.getPetBounds().centerX());

        // a touch on Mail's icon sends the pet there
        Rect mail = iconOnScreen(viewLabelled(launcher, "Mail"));
        // The DOWN event is placed at the centre of Mail's icon in screen coordinates, with its
        // down and event times set to 0.
        pet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, mail.centerX(), mail.centerY(), 0));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(mail.centerX(), pet.getPetBounds().centerX());

        prefs.edit().putBoolean("pref_enable_assistant", false).commit();
        // Idling lets the launcher act on the changed preference before the drag layer is searched
        // again.
        ShadowLooper.idleMainLooper();
        assertNull(pet(launcher));
    }

    @Test
    public void repeatsAreDroppedWithinTheDeduperWindowBelowItsPriorityBound() {
        ArrayList<PetBehaviorEvent> heard = new ArrayList<>();
        BehaviorListener listener = heard::add;
        // BehaviorEventBus.INSTANCE outlives the test, so the listener is removed in finally, even
        // when an assertion fails.
        BehaviorEventBus.INSTANCE.addListener(listener);
        try {
            // The nanoTime suffix gives a package name not used elsewhere in the tests.
            String app = "com.example.dedupe" + System.nanoTime();
            BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$BadgeChangedEvent(app, 1));
            // The two advances test both sides of the window's edge: 499 ms after the first emit,
            // and then exactly 500 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(499));
            BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$BadgeChangedEvent(app, 2));  // inside: dropped
            assertEquals(1, heard.size());
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$BadgeChangedEvent(app, 3));  // at 500 ms: heard
            assertEquals(2, heard.size());

            // An anonymous subclass builds an event with priority 3 directly; both emits are
            // expected to arrive, taking the count from 2 to 4.
            PetBehaviorEvent urgent = new PetBehaviorEvent(3, app) {
            };
            BehaviorEventBus.INSTANCE.emit(urgent);
            BehaviorEventBus.INSTANCE.emit(urgent);  // priority 3: never dropped
            assertEquals(4, heard.size());
        } finally {
            BehaviorEventBus.INSTANCE.removeListener(listener);
        }
    }
}
