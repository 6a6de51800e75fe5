package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableParcelable;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.newtoncradle.NewtonCradleItem;
import com.welrovan.os14.launcher.util.ComponentKey;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    public static final TypedParcelCreator DEFAULT_CREATOR = new TypedParcelCreator(1);
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z2 = false;
        switch (this.type) {
            case 0:
                // loads the class before reading
                Object parcelableCreator = ObservableParcelable.CREATOR;
                Parcelable parcelable = parcel.readParcelable(TypedParcelCreator.class.getClassLoader());
                ObservableParcelable observableParcelable = new ObservableParcelable<>();
                observableParcelable.set(parcelable);
                return observableParcelable;
            case 1:
                int dataPosition = parcel.dataPosition();
                ApiMetadata apiMetadata;
                // magic value marking serialized metadata
                if (parcel.readInt() == -204102970) {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char c = (char) header;
                        if (c == '\u0001') {
                            complianceOptions = (ComplianceOptions) SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                        } else if (c == 2) {
                            z2 = SafeParcelReader.readBoolean(parcel, header);
                        } else {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    apiMetadata = new ApiMetadata(complianceOptions, z2);
                } else {
                    parcel.setDataPosition(dataPosition - 4);
                    apiMetadata = ApiMetadata.getEmptyInstance();
                }
                return apiMetadata;
            case 2:
                int resultCode = parcel.readInt();
                return new ActivityResult(resultCode, parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null);
            case 3:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 4:
                return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 5:
                return new BinaryFrame(parcel);
            case 6:
                return Cgroup.CREATOR.createFromParcel(parcel);
            case 7:
                return new ChapterFrame(parcel);
            case 8:
                return new CommentFrame(parcel);
            case 9:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 10:
                CurrentWallpaperInfoVN currentWallpaperInfoVN = new CurrentWallpaperInfoVN(parcel);
                ArrayList arrayList = new ArrayList();
                parcel.readStringList(arrayList);
                currentWallpaperInfoVN.c = arrayList;
                currentWallpaperInfoVN.h = parcel.readInt();
                currentWallpaperInfoVN.d = parcel.readString();
                currentWallpaperInfoVN.g = parcel.readString();
                currentWallpaperInfoVN.e = parcel.readInt();
                currentWallpaperInfoVN.f = parcel.readInt();
                return currentWallpaperInfoVN;
            case 11:
                return DateValidatorPointForward.from(parcel.readLong());
            case 12:
                return new DefaultWallpaperInfo(parcel);
            case 13:
                return new DrmInitData(parcel);
            case 14:
                return new FillModeCustomItem(parcel);
            case 15:
                int position = parcel.readInt();
                return new FreeStyleAppInfo(position, (ComponentKey) parcel.readParcelable(ComponentKey.class.getClassLoader()));
            case 16:
                return new IconMaskOption(parcel);
            case 17:
                return new IcyHeaders(parcel);
            case 18:
                return new Image(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), null);
            case 19:
                return new InternalFrame(parcel);
            case 20:
                int count = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(count);
                for (int i3 = 0; i3 != count; i3++) {
                    arrayList2.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                return new LauncherResetConfig(arrayList2, LayoutGravity.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
            case 21:
                return new LiveEffectItem(parcel);
            case 22:
                return new MdtaMetadataEntry(parcel);
            case 23:
                return new Metadata(parcel);
            case 24:
                return new MotionPhotoMetadata(parcel);
            case 25:
                return new Mp4LocationData(parcel);
            case 26:
                return new Mp4TimestampData(parcel);
            case 27:
                return new NetworkWallpaperInfo(parcel);
            case 28:
                NewtonCradleItem newtonCradleItem = new NewtonCradleItem(parcel);
                if (parcel.readByte() != 0) {
                    z2 = true;
                }
                newtonCradleItem.g = z2;
                newtonCradleItem.h = parcel.readFloat();
                newtonCradleItem.i = parcel.readInt();
                return newtonCradleItem;
            default:
                // loads the class before reading
                Object byteCreator = ObservableByte.CREATOR;
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.set(readByte);
                return observableByte;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new ActivityResult[i];
            case 3:
                return new AndroidAppProcess[i];
            case 4:
                return new AndroidProcess[i];
            case 5:
                return new BinaryFrame[i];
            case 6:
                return new Cgroup[i];
            case 7:
                return new ChapterFrame[i];
            case 8:
                return new CommentFrame[i];
            case 9:
                return new ControlGroup[i];
            case 10:
                return new CurrentWallpaperInfoVN[i];
            case 11:
                return new DateValidatorPointForward[i];
            case 12:
                return new DefaultWallpaperInfo[i];
            case 13:
                return new DrmInitData[i];
            case 14:
                return new FillModeCustomItem[i];
            case 15:
                return new FreeStyleAppInfo[i];
            case 16:
                return new IconMaskOption[i];
            case 17:
                return new IcyHeaders[i];
            case 18:
                return new Image[i];
            case 19:
                return new InternalFrame[i];
            case 20:
                return new LauncherResetConfig[i];
            case 21:
                return new LiveEffectItem[i];
            case 22:
                return new MdtaMetadataEntry[i];
            case 23:
                return new Metadata[i];
            case 24:
                return new MotionPhotoMetadata[i];
            case 25:
                return new Mp4LocationData[i];
            case 26:
                return new Mp4TimestampData[i];
            case 27:
                return new NetworkWallpaperInfo[i];
            case 28:
                return new NewtonCradleItem[i];
            default:
                return new ObservableByte[i];
        }
    }
}
