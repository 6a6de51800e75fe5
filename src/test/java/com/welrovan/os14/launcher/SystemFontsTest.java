/*
 * Checks that fonts placed in Android's system font folder are found by the launcher's scan,
 * offered in the settings and drawn on app labels. Each test copies one real font file into the
 * folder, starts the launcher and polls until the user font list has filled, then works with the
 * result. The first test picks the font in the settings dialog and tells the label's typeface
 * apart by its measured text width. The second places the same font under two extensions and
 * expects one listing and a scan that is already done. Teardown deletes every placed file once
 * pending work has settled.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.clickPreference;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.listIn;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;

import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.font.XLauncherSystemFontProvider;
import com.welrovan.theme.font.model.FontEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The machine's fonts: scanned once at the launcher's start, offered by the settings, drawn on the labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemFontsTest {
    /**
     * The tests look entries up by this name, so they expect the scan to name a font by its file
     * name without the extension.
     */
    private static final String FONT = "DancingScript-Regular";
    private final Context context = RuntimeEnvironment.getApplication();
    /** Android's font folder, where the machine's fonts are. */
    private final File fontFolder = new File(Environment.getRootDirectory(), "fonts");
    /**
     * Every file placeFont creates, so removeFonts can delete them after each test.
     */
    private final List<File> placed = new ArrayList<>();

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        // One app labelled Mail; its icon label is the text whose typeface the first test
        // measures.
        installApp(context, "com.example.mail", "Mail", false);
    }

    @After
    public void removeFonts() throws InterruptedException {
        // Lets pending work run while the placed files still exist, before they are deleted.
        settle();
        for (File file : placed) {
            // The result of delete is ignored, so a file that cannot be removed stays in the
            // folder.
            file.delete();
        }
    }

    /** Puts a font that the machine has (Robolectric's copy of Android's fonts) into the font folder. */
    private File placeFont(String fileName) throws Exception {
        // mkdirs returns false when the folder already exists, which is fine here.
        fontFolder.mkdirs();
        File file = new File(fontFolder, fileName);
        // Files.copy throws if the target exists, so each file name can be placed only once per
        // test.
        Files.copy(new File(System.getProperty("robolectric.nativeruntime.fontdir"), FONT + ".ttf").toPath(), file.toPath());
        placed.add(file);
        return file;
    }

    /** Starts the launcher and waits for its scan of the machine's fonts. */
    private ActivityController<Launcher> startAndScan() throws Exception {
        ActivityController<Launcher> launcher = startLauncher(context);
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
        // results posted there are delivered. Two or more entries count as the scan being done. On
        // a timeout the method returns anyway, and the later assertions fail.
        for (int i = 0; i < 500 && UserFonts.getFontArrayList(context).size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    /**
     * A font is recognised by the width it draws, not by object identity; native graphics mode
     * makes this a real measurement.
     */
    private static float widthOf(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Mail");
    }

    @Test
    public void aMachineFontPickedInTheSettingsDrawsTheLabels() throws Exception {
        File font = placeFont(FONT + ".ttf");
        ActivityController<Launcher> launcher = startAndScan();
        // The launcher is paused and stopped while the settings are used, so that its later start
        // and resume pick up the new choice.
        launcher.pause().stop();

        LauncherSetting settings = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        clickPreference(settings, "pref_theme_select_font");
        // The dialog's rows are taken to follow this list's order, so the font's index here is the
        // row to click.
        ArrayList<SelfFontBean> offered = UserFonts.getFontArrayList(context);
        int row = -1;
        for (int i = 0; i < offered.size(); i++) {
            if (FONT.equals(offered.get(i).mFontName)) {
                row = i;
            }
        }
        // A row of -1 means the scanned font never reached the list.
        assertNotEquals(-1, row);
        // Clicks that row in the newest dialog's list, passing the index as both position and id.
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // The pick is shown as the chosen font.
        assertEquals(FONT, settings.findPreference("pref_theme_select_font").getSummary());

        launcher.start().resume();
        settle();
        Typeface label = ((BubbleTextView) viewLabelled(launcher.get(), "Mail")).getTypeface();
        // The label must match the placed file's width within 0.01 and must differ from the
        // default typeface's width, so a match cannot be the default font by chance.
        assertEquals(widthOf(Typeface.createFromFile(font)), widthOf(label), 0.01f);
        assertNotEquals(widthOf(Typeface.DEFAULT), widthOf(label), 0.01f);
    }

    @Test
    public void aFontFoundTwiceIsListedOnceAndScannedOnce() throws Exception {
        placeFont(FONT + ".ttf");
        // The same font again as .otf, so two files give one name.
        placeFont(FONT + ".otf");
        Launcher launcher = startAndScan().get();
        XLauncherSystemFontProvider provider = new XLauncherSystemFontProvider(launcher);

        int listed = 0;
        for (FontEntry entry : provider.systemFonts()) {
            if (FONT.equals(entry.getFontName())) {
                listed++;
            }
        }
        // A count of 1 shows that files with the same name are merged into one entry.
        assertEquals(1, listed);
        // The fonts are there: asking again scans nothing and answers at once.
        assertEquals(Boolean.TRUE, provider.ensureScanned(new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                // ensureScanned is a Kotlin suspend function, so Java passes a Continuation as the
                // last argument. A direct Boolean.TRUE, rather than the suspension marker, means
                // it finished without suspending, which is why an empty context and a resumeWith
                // that does nothing are enough.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }));
    }
}
