/*
 * Drives the video clip screens on the test host. In the first test, the start screen's first
 * button starts a picker for result, and a returned content URI must start VideoClipActivity with
 * that URI as its data. In the second test, an export runs through TaskRunner from a file that was
 * never created. The listener must then get exactly one FileNotFoundException, and the source's
 * executor must be shut down.
 */
package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import unnamed.TaskRunner;
import unnamed.VideoSource;

/** The video clip tool: a video picked on its start screen is clipped, and an export tells how it ended. */
@RunWith(RobolectricTestRunner.class)
public class VideoClipTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedVideoGoesToTheClipScreen() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the start screen's layout, and that layout's first
        // child is the button that opens the picker.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(0)).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(start).getNextStartedActivityForResult();
        Uri video = Uri.parse("content://media/external/video/media/7");
        // receiveResult returns the picker's own intent with RESULT_OK and the video URI, as if a
        // video had been picked.
        shadowOf(start).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));

        Intent clip = shadowOf(start).getNextStartedActivity();
        assertEquals(VideoClipActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(video, clip.getData());
    }

    @Test
    public void anExportFromAPathThatCannotBeOpenedReportsItAndStops() {
        List<Exception> errors = new ArrayList<>();
        // The input path names a file that was never written, so opening it fails. The output path
        // sits in the same files directory.
        VideoSource source = new VideoSource(context, new File(context.getFilesDir(), "missing.mp4").getPath(), null,
                new File(context.getFilesDir(), "out.mp4").getPath());
        source.listener = new VideoSource.Listener(this) {
            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        };
        // run is called directly on the test thread. The assertions that follow rely on the error
        // having been reported, and the executor shut down, by the time it returns.
        new TaskRunner(4, source).run();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof FileNotFoundException);
        assertTrue(source.executor.isShutdown());
    }
}
