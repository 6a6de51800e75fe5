/*
 * Starts the launcher as the system would for a home press, resolving the HOME intent within this
 * package, and checks what the first start leaves behind: a shown window with the launcher root,
 * and a saved locale configuration. The read helper reads that saved file synchronously through
 * the load task's background step.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.DataOutputStream;

/**
 * The qualifiers set the configuration's mcc to 310 and mnc to 260, and the second test waits to
 * see these values saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc310-mnc260")
public class LauncherStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Asserts that the manifest's HOME filter resolves to Launcher before starting it. setup then
     * runs create, start, resume and visible.
     */
    private Launcher startFromManifest() throws InterruptedException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(home, 0);
        assertEquals(Launcher.class.getName(), info.activityInfo.name);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home.setClassName(context, info.activityInfo.name)).setup();
        LauncherTestSupport.settle();  // no load of this start runs on into the next test
        return controller.get();
    }

    /**
     * Calls doInBackground directly on the caller's thread and skips the task's executor, so the
     * result is the file as it is at that moment.
     */
    private static Launcher$LocaleConfiguration read(Launcher launcher) {
        return (Launcher$LocaleConfiguration) new Launcher$LoadLocaleConfigurationTask(launcher).doInBackground(null);
    }

    @Test
    public void launcherStartsFromTheManifestForHome() throws InterruptedException {
        Launcher launcher = startFromManifest();
        assertTrue(context.getApplicationContext() instanceof LauncherApplication);
        assertTrue(launcher.getWindow().getDecorView().isShown());
        assertNotNull(launcher.findViewById(R.id.launcher));
    }

    @Test
    public void localeConfigurationWrittenAtStartIsReadBack() throws Exception {
        Launcher launcher = startFromManifest();
        Configuration current = launcher.getResources().getConfiguration();
        Launcher$LocaleConfiguration saved = read(launcher);
        // Polls up to 500 times at 10 ms, about five seconds, and idles the main looper each
        // round, until mnc reads 260.
        for (int i = 0; i < 500 && saved.mnc != 260; i++) {  // $10 loads, then $11 writes on its own thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            saved = read(launcher);
        }
        assertEquals(current.locale.toString(), saved.locale);
        assertEquals(310, saved.mcc);
        assertEquals(260, saved.mnc);
    }

    @Test
    public void missingOrCutShortFileLeavesMccAndMncUnknown() throws Exception {
        // The activity is built but not created, so no start-time save touches the file. It only
        // serves as the task's context.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).get();
        context.deleteFile("launcher.preferences");
        Launcher$LocaleConfiguration missing = read(launcher);
        assertNull(missing.locale);
        assertEquals(-1, missing.mcc);
        assertEquals(-1, missing.mnc);

        // The file gets no mnc, so reading runs out of data after mcc. Fields read before that
        // point keep their values, and mnc stays -1.
        try (DataOutputStream out = new DataOutputStream(context.openFileOutput("launcher.preferences", 0))) {
            out.writeUTF("de_DE");
            out.writeInt(262);
        }
        Launcher$LocaleConfiguration cut = read(launcher);
        assertEquals("de_DE", cut.locale);
        assertEquals(262, cut.mcc);
        assertEquals(-1, cut.mnc);
    }
}
