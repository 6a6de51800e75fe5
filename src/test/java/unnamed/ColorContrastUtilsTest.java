/*
 * Checks pickContrastingColor on palettes of one swatch: a light colour is returned as is, and a
 * dark one is replaced by light grey.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.palette.graphics.Palette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ColorContrastUtilsTest {
    private static int pick(int swatch) {
        // A single swatch with a population of 100 is the only colour the picker can choose from.
        return ColorContrastUtils.pickContrastingColor(Palette.from(Collections.singletonList(new Palette.Swatch(swatch, 100))));
    }

    @Test
    public void aLightColourStaysOnTheDarkBackgroundAndADarkOneGivesWayToLightGrey() {
        assertEquals(0xFFF0D070, pick(0xFFF0D070));
        assertEquals(0xFFF7F7F7, pick(0xFF202040));
    }
}
