/*
 * Tests SlidingActivity with a subclass that sets its content with setContentView and its menu
 * with setBehindContentView in onCreate. The test checks that both views land in one SlidingMenu,
 * with the menu at index 0 under the content at index 1. It also checks that the SlidingMenu is
 * attached to the window and that findViewById on the activity finds the menu.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.slidingmenu.lib.SlidingMenu;
import com.welrovan.os14.slidingmenu.lib.app.SlidingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SlidingActivity, the base of screens with a menu behind their content, as README's example uses it. */
@RunWith(RobolectricTestRunner.class)
public class SlidingActivityTest {
    /** README's example. */
    public static class MenuScreen extends SlidingActivity {
        /**
         * These views are kept so the test can find their parent and compare identities.
         */
        TextView content;
        TextView menu;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            content = new TextView(this);
            setContentView(content);
            menu = new TextView(this);
            // The menu gets a generated id so the activity's findViewById lookup at 250 has
            // something to search for.
            menu.setId(View.generateViewId());
            setBehindContentView(menu);
        }
    }

    @Test
    public void theContentStandsInTheSlidingMenuOverTheMenuAndTheMenusViewsAreFound() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        SlidingMenu sliding = (SlidingMenu) screen.content.getParent();
        // Child 0 is drawn first, so the menu lies beneath the content.
        assertSame(screen.menu, sliding.getChildAt(0));
        assertSame(screen.content, sliding.getChildAt(1));
        assertTrue(sliding.isAttachedToWindow());
        assertSame(screen.menu, screen.findViewById(screen.menu.getId()));
    }
}
