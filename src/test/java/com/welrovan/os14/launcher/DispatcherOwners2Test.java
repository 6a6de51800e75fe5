package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welrovan.os14.launcher.widget.XLauncherBuiltinWidgetProvider;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.WidgetPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.WidgetsLoaded;

/** More owners that create this dispatchers, as the program creates them. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherOwners2Test {
    @Test
    public void widgetStoreListsTheBuiltInWidgetsAndPreviewsATappedOne() throws Exception {
        WidgetPickerActivity store = Robolectric.buildActivity(WidgetPickerActivity.class).setup().get();
        for (int i = 0; i < 50 && !(store.viewModel.uiState.getValue() instanceof WidgetsLoaded); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<BuiltinWidgetInfo> catalogue = XLauncherBuiltinWidgetProvider.builtinWidgets();
        assertEquals(catalogue.size(), store.list.getChildCount());
        TextView first = (TextView) store.list.getChildAt(0);
        assertTrue(first.getText().toString().startsWith(catalogue.get(0).getWidgetType()));

        first.performClick();
        Intent preview = shadowOf(store).getNextStartedActivity();
        assertEquals(catalogue.get(0).getWidgetType(), preview.getStringExtra("widget_type"));
    }
}
