/*
 * Round-trips three parcelable models through an Android Parcel and checks that the fields set
 * before writing come back equal. roundTrip writes each value with writeParcelable, rewinds, and
 * reads it back, so the read goes through the creator found from the written class name. The
 * values are chosen so that a field dropped or read in the wrong order shows up as a mismatch: a
 * negative offset, a timestamp beyond int range, a nested bean, an enum and a two-element array.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.customization.picker.data.config.WidgetType;
import com.liveeffectlib.wallpaper.WallpaperItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A value written to a parcel reads back equal through the merged creators. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /** Writes the value with its class name, as Android does, and reads it back through its creator. */
    private static <T extends Parcelable> T roundTrip(T value) {
        // Parcels come from a pool, so this one is recycled after the read; the result has already
        // been taken by then.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Rewinding to position 0 is needed; without it the read would start after the data just
        // written.
        parcel.setDataPosition(0);
        // The value's own class loader is used to load the class named in the parcel and find its
        // creator.
        T read = parcel.readParcelable(value.getClass().getClassLoader());
        parcel.recycle();
        return read;
    }

    @Test
    public void iconBackWithItsImagesReadsBackThroughTypedParcelCreator2() {
        // The bean is nested inside the option, so its list entry and preview URL must survive the
        // nested write as well.
        IconMarkBean bean = new IconMarkBean();
        bean.data.add("back_1.png");
        bean.previewUrl = "preview.png";
        // Every scalar field gets a distinct value, including the negative offsetY, so two fields
        // swapped on reading would not compare equal.
        IconBackOption back = new IconBackOption("round", bean);
        back.scale = 0.8f;
        back.offsetX = 1.5f;
        back.offsetY = -2f;
        back.maskScale = 0.9f;
        back.index = 3;

        IconBackOption read = roundTrip(back);

        assertEquals("round", read.name);
        assertEquals(Collections.singletonList("back_1.png"), read.bean.data);
        assertEquals("preview.png", read.bean.previewUrl);
        assertEquals(0.8f, read.scale, 0f);
        assertEquals(1.5f, read.offsetX, 0f);
        assertEquals(-2f, read.offsetY, 0f);
        assertEquals(0.9f, read.maskScale, 0f);
        assertEquals(3, read.index);
    }

    @Test
    public void layoutResetWithItsWidgetsReadsBackThroughTypedParcelCreator() {
        // The type is given as the string "CLOCK" and must come back as the WidgetType.CLOCK enum;
        // the last argument comes back as cellY.
        WidgetConfig clock = new WidgetConfig("clock_4x2", "CLOCK", "clock", "preview.png", 4, 2, 0, 1);
        // The timestamp is larger than an int can hold, so it reads back equal only if it is
        // written and read as a long.
        LauncherResetConfig reset = new LauncherResetConfig(Collections.singletonList(clock), LayoutGravity.BOTTOM_TOP,
                true, 7, 1234567890123L);

        LauncherResetConfig read = roundTrip(reset);

        assertEquals(LayoutGravity.BOTTOM_TOP, read.getLayoutGravity());
        assertTrue(read.resetFlag);
        assertEquals(7, read.resetCode);
        assertEquals(1234567890123L, read.requestTime);
        // The reset config's widget list must come back with the single widget in it, read through
        // its own creator.
        WidgetConfig widget = read.getWidgets().get(0);
        assertEquals(WidgetType.CLOCK, widget.type);
        assertEquals("clock_4x2", widget.name);
        assertEquals("clock", widget.category);
        assertEquals("preview.png", widget.preview);
        assertEquals(4, widget.spanX);
        assertEquals(2, widget.spanY);
        assertEquals(1, widget.cellY);
    }

    @Test
    public void storeWallpaperReadsBackThroughMultiParcelCreator() {
        WallpaperItem item = new WallpaperItem();
        item.name = "Aurora";
        item.wallpaperUrl = "wall.mp4";
        item.isNew = true;
        // A two-element array checks that both the length and the order of the tags survive.
        item.tags = new String[]{"sky", "night"};
        item.size = 5_000_000L;
        item.width = 1080;
        item.likes = 42;
        item.localPath = "/files/aurora.mp4";
        item.downloadTime = 99L;
        item.favorite = true;

        WallpaperItem read = roundTrip(item);

        assertEquals("Aurora", read.name);
        assertEquals("wall.mp4", read.wallpaperUrl);
        assertTrue(read.isNew);
        assertArrayEquals(new String[]{"sky", "night"}, read.tags);
        assertEquals(5_000_000L, read.size);
        assertEquals(1080, read.width);
        assertEquals(42, read.likes);
        assertEquals("/files/aurora.mp4", read.localPath);
        assertEquals(99L, read.downloadTime);
        assertTrue(read.favorite);
    }
}
