package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A value written to a parcel reads back equal through the merged creators. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    @Test
    public void iconBackWithItsImagesReadsBackThroughTypedParcelCreator2() {
        IconMarkBean bean = new IconMarkBean();
        bean.data.add("back_1.png");
        bean.previewUrl = "preview.png";
        IconBackOption back = new IconBackOption("round", bean);
        back.scale = 0.8f;
        back.offsetX = 1.5f;
        back.offsetY = -2f;
        back.maskScale = 0.9f;
        back.index = 3;

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(back, 0);
        parcel.setDataPosition(0);
        IconBackOption read = parcel.readParcelable(IconBackOption.class.getClassLoader());
        parcel.recycle();

        assertEquals("round", read.name);
        assertEquals(Collections.singletonList("back_1.png"), read.bean.data);
        assertEquals("preview.png", read.bean.previewUrl);
        assertEquals(0.8f, read.scale, 0f);
        assertEquals(1.5f, read.offsetX, 0f);
        assertEquals(-2f, read.offsetY, 0f);
        assertEquals(0.9f, read.maskScale, 0f);
        assertEquals(3, read.index);
    }
}
