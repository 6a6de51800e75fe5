/*
 * Opens the premium guide screen in its unpaid state and checks four things: the watch button is
 * shown, its got-it twin is hidden, the watch count is zero, and the page loaded is the one named
 * by a string resource.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrovan.os14.launcher.guide.PrimeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The premium guide: billing answers unpaid, and a reward ad never loads. */
@RunWith(RobolectricTestRunner.class)
public class PrimeGuideTest {
    @Test
    public void primeStaysLockedAndAWatchWithNoAdAsksToTryAgain() {
        // setup runs the whole lifecycle. Idling the main looper then runs whatever was posted
        // before the views are checked.
        PrimeGuideActivity activity = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View watch = activity.findViewById(R.id.watch_button);
        assertEquals(View.VISIBLE, watch.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.watch_button_got).getVisibility());
        assertEquals(activity.getString(R.string.watch_ad_and_promotion, 0),
                ((TextView) activity.findViewById(R.id.watch_video_count)).getText().toString());
        // the page comes from the setting, not from an address in the code
        assertEquals(activity.getString(R.string.prime_guide_url),
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());

        // With no ad loaded, a tap only shows the retry toast, and the watch count preference is
        // never created.
        watch.performClick();
        assertEquals(activity.getString(R.string.watch_ad_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("prime_reward_watch_count"));
    }
}
