/*
 * Rebuilds objects from a Parcel for many unrelated classes through one Parcelable.Creator. The
 * type number chosen at construction selects the class in both createFromParcel and newArray, with
 * numbers 0 to 28 mapped to specific classes and every other value falling back to
 * Mp4OrientationData; the two switches must keep the same numbering. Most cases hand the parcel to
 * the class's own Parcel constructor, while a few are filled field by field here, reading values
 * in the exact order the writing side wrote them.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.welrovan.live2dndk.setting.AssistantItem;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.liblauncher.clean.model.AndroidAppProcess;
import com.liblauncher.clean.model.AndroidProcess;
import com.liblauncher.clean.model.Cgroup;
import com.liblauncher.clean.model.ControlGroup;
import com.liveeffectlib.rgbLight.BreathLightItem;

import java.util.Locale;

import pl.droidsonroids.gif.GifAnimationMetaData;

/** Shared creator that builds one of several parcelable types, selected by {@link #type}. */
public final class TypedParcelCreator2 implements Parcelable.Creator {

    /**
     * Fixed at construction, so each creator instance always builds the same class.
     */
    public final int type;

    public TypedParcelCreator2(int i) {
        this.type = i;
    }

    /**
     * Each call consumes one object's worth of data from the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads must consume the parcel in the same order and types it was written in, or later
        // fields read shifted data.
        switch (this.type) {
            case 0:
                // Cases like this rely entirely on the class's own Parcel constructor to read its
                // fields.
                return new AndroidAppProcess(parcel);
            case 1:
                return new AndroidProcess(parcel);
            case 2:
                return new ApicFrame(parcel);
            case 3:
                // The string comes first in the parcel even though the constructor takes the int
                // first; getClass throws if the string is null.
                String string = parcel.readString();
                string.getClass();
                return new AppInfoTable(parcel.readInt(), string);
            case 4:
                // The constructor reads its own part of the parcel, then a string and two ints
                // follow.
                AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(parcel);
                appResourceWallpaperInfo.e = parcel.readString();
                appResourceWallpaperInfo.c = parcel.readInt();
                appResourceWallpaperInfo.d = parcel.readInt();
                return appResourceWallpaperInfo;
            case 5:
                return new AssistantItem(parcel);
            case 6:
                // Defaults are assigned before reading, then 29 values are read in a fixed
                // sequence.
                BadgeState.State state = new BadgeState.State();
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                // Boxed fields go through readSerializable, so a null written for them comes back
                // as null.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                // readString returns null when a null string was written.
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // C is read before A and B; this order must mirror the writer, not the alphabet.
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                // The locale is read as a Serializable, so it must have been written with
                // writeSerializable.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            case 7:
                // After the constructor, an int array, an int, a float, an int and a byte are
                // read; the byte is true for any non-zero value.
                BreathLightItem breathLightItem = new BreathLightItem(parcel);
                breathLightItem.h = 4000;
                breathLightItem.i = 32;
                breathLightItem.j = 0.8f;
                breathLightItem.g = parcel.createIntArray();
                breathLightItem.i = parcel.readInt();
                breathLightItem.j = parcel.readFloat();
                breathLightItem.h = parcel.readInt();
                breathLightItem.k = parcel.readByte() != 0;
                return breathLightItem;
            case 8:
                return new Cgroup(parcel);
            case 9:
                return new ChapterTocFrame(parcel);
            case 10:
                return new ComponentKey(parcel);
            case 11:
                return new ControlGroup(parcel);
            case 12:
                // Two strings, a byte read as a boolean, then a Uri read with the default class
                // loader, since null is passed.
                CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.a = parcel.readString();
                cropBitmapItem.b = parcel.readString();
                cropBitmapItem.d = parcel.readByte() != 0;
                cropBitmapItem.c = (Uri) parcel.readParcelable(null);
                return cropBitmapItem;
            case 13:
                // Only a single long is stored, and the object comes from the before factory
                // rather than a constructor.
                return DateValidatorPointBackward.before(parcel.readLong());
            case 14:
                return new DownloadRequest(parcel);
            case 15:
                return new EventMessage(parcel);
            case 16:
                return new GeobFrame(parcel);
            case 17:
                return new GifAnimationMetaData(parcel);
            case 18:
                // Nine strings in a fixed order fill a through i.
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.a = parcel.readString();
                hotWordInfo.b = parcel.readString();
                hotWordInfo.c = parcel.readString();
                hotWordInfo.d = parcel.readString();
                hotWordInfo.e = parcel.readString();
                hotWordInfo.f = parcel.readString();
                hotWordInfo.g = parcel.readString();
                hotWordInfo.h = parcel.readString();
                hotWordInfo.i = parcel.readString();
                return hotWordInfo;
            case 19:
                return new IconBackOption(parcel);
            case 20:
                return new IconDecOption(parcel);
            case 21:
                return new IconMarkBean(parcel);
            case 22:
                return new IconShadowOption(parcel);
            case 23:
                return new IconShapeOption(parcel);
            case 24:
                return new IconStrokeOption(parcel);
            case 25:
                return new IcyInfo(parcel);
            case 26:
                return new ImageWallpaperInfo(parcel);
            case 27:
                // The IntentSender is required and getClass throws when it is null; the fill-in
                // Intent may be null.
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                sender.getClass();
                IntentSenderRequest.Builder request = new IntentSenderRequest.Builder((IntentSender) sender)
                        .setFillInIntent((Intent) parcel.readParcelable(Intent.class.getClassLoader()));
                // The mask is stored before the flag values in the parcel, while setFlags takes
                // the values first.
                int flagsMask = parcel.readInt();
                return request.setFlags(parcel.readInt(), flagsMask).build();
            case 28:
                return new MlltFrame(parcel);
            default:
                // Any type outside 0 to 28, negative ones included, lands here.
                return new Mp4OrientationData(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AndroidAppProcess[i];
            case 1:
                return new AndroidProcess[i];
            case 2:
                return new ApicFrame[i];
            case 3:
                return new AppInfoTable[i];
            case 4:
                return new AppResourceWallpaperInfo[i];
            case 5:
                return new AssistantItem[i];
            case 6:
                return new BadgeState.State[i];
            case 7:
                return new BreathLightItem[i];
            case 8:
                return new Cgroup[i];
            case 9:
                return new ChapterTocFrame[i];
            case 10:
                return new ComponentKey[i];
            case 11:
                return new ControlGroup[i];
            case 12:
                return new CropBitmapItem[i];
            case 13:
                return new DateValidatorPointBackward[i];
            case 14:
                return new DownloadRequest[i];
            case 15:
                return new EventMessage[i];
            case 16:
                return new GeobFrame[i];
            case 17:
                return new GifAnimationMetaData[i];
            case 18:
                return new HotWordInfo[i];
            case 19:
                return new IconBackOption[i];
            case 20:
                return new IconDecOption[i];
            case 21:
                return new IconMarkBean[i];
            case 22:
                return new IconShadowOption[i];
            case 23:
                return new IconShapeOption[i];
            case 24:
                return new IconStrokeOption[i];
            case 25:
                return new IcyInfo[i];
            case 26:
                return new ImageWallpaperInfo[i];
            case 27:
                return new IntentSenderRequest[i];
            case 28:
                return new MlltFrame[i];
            default:
                // Same fallback as createFromParcel for any unlisted type.
                return new Mp4OrientationData[i];
        }
    }
}
