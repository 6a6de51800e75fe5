/*
 * Checks, on a host with native graphics, that the preview screen downloads a wallpaper zip from a
 * local HTTP server and then draws falling particles over the preview. The test serves a one-entry
 * zip and clicks u, then polls until u is GONE. It checks that the item is marked downloaded at
 * the path LauncherDialogUtil resolves for its name. It then draws the window twice, with two
 * seconds of looper time in between, and counts particle-coloured pixels.
 */
package com.liveeffectlib.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.LauncherDialogUtil;

/**
 * Native graphics mode makes draw and getPixel produce real pixels, and the pixel count at the end
 * depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveEffectPreviewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDownloadedLiveWallpaperPlaysItsParticlesOverThePreview() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // The archive holds a single entry named effects, whose one line names the effect
            // pattern.
            out.putNextEntry(new ZipEntry("effects"));
            out.write("pattern_6\n".getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = zip.toByteArray();
        // Port 0 lets the system choose a free port, and the URL below reads that port back from
        // the server's address.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/snow.zip", exchange -> {
            // The exact body length is sent in the headers, so the response is not chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            WallpaperItem item = new WallpaperItem();
            item.name = "Snow";
            item.wallpaperUrl = "http://localhost:" + server.getAddress().getPort() + "/snow.zip";
            PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class,
                    new Intent(context, PreviewActivity.class).putExtra("extra_wallpaper_item", item)).setup().get();
            // After the click, the loop runs at most 250 rounds of 20 ms, about 5 seconds. The
            // sleep lets the download thread work, and idling the main looper delivers whatever it
            // posts back.
            screen.u.performClick();
            for (int i = 0; i < 250 && screen.u.getVisibility() != View.GONE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, screen.u.getVisibility());
            assertTrue(screen.wallpaperItem.downloaded);
            assertEquals(LauncherDialogUtil.resolveItemPath(context, "Snow"), screen.wallpaperItem.localPath);

            View decor = screen.getWindow().getDecorView();
            Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(drawn));  // the particles start above the screen
            // Two seconds of main-looper time let the animation move on, and eraseColor clears the
            // first frame so only the second frame is counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            drawn.eraseColor(Color.TRANSPARENT);
            decor.draw(new Canvas(drawn));  // and have fallen into it
            assertEquals(12, screen.f.particles.size());
            assertTrue(screen.e.particles.isEmpty());
            int particlePixels = 0;
            for (int y = 0; y < drawn.getHeight(); y++) {
                for (int x = 0; x < drawn.getWidth(); x++) {
                    int pixel = drawn.getPixel(x, y);
                    // A pixel counts when its blue exceeds its red by more than 60. For example,
                    // red 100 with blue 200 counts, while pure white does not.
                    if (Color.blue(pixel) > Color.red(pixel) + 60) {
                        particlePixels++;
                    }
                }
            }
            assertTrue(particlePixels > 0);
        } finally {
            // A delay of 0 stops the server at once, and the finally block makes this happen even
            // when an assertion fails.
            server.stop(0);
        }
    }
}
