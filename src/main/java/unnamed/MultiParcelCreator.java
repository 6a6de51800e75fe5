/*
 * Builds any of 30 parcelable types from a Parcel and allocates typed arrays of them, choosing the
 * type by a kind number fixed at construction. createFromParcel and newArray switch on the same
 * kind with the same numbering, so both must change together when a type is added or renumbered;
 * any kind outside 0-28 falls to BitmapTeleporter. Some cases pass the parcel to the type's own
 * constructor or CREATOR, others read fields here in a fixed order that must match how they were
 * written, and kinds 25 and beyond decode SafeParcelReader objects whose fields are matched by id
 * rather than position.
 */
package unnamed;

import dramerex.ea2;
import dramerex.ga2;
import dramerex.jp0;
import dramerex.nd0;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.core.util.Pair;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.common.StreamKey;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import com.android.customization.picker.data.config.WidgetConfig;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.jaredrummler.android.processes.models.Stat;
import com.liblauncher.clean.model.ProcFile;
import com.liblauncher.clean.model.Statm;
import com.liblauncher.clean.model.Status;
import com.liveeffectlib.particle.PictureParticleItem;
import com.liveeffectlib.rgbLight.RGBLightItem;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.Arrays;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Type selector read by both methods; fixed for the creator's life.
     */
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        // Only the default branch uses this, as BitmapTeleporter's first int; it stays 0 when
        // field 1 is absent.
        int i2 = 0;
        switch (i) {
            case 0:
                Object booleanCreator = ObservableBoolean.CREATOR;
                boolean value = false;
                // The boolean travels as an int and only exactly 1 counts as true; 0, 2 and -1 all
                // give false.
                if (parcel.readInt() == 1) {
                    value = true;
                }
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.set(value);
                return observableBoolean;
            case 1:
                Object charCreator = ObservableChar.CREATOR;
                // Narrowing keeps the low 16 bits, so 65 gives 'A' and so does 65601.
                char charValue = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.set(charValue);
                return observableChar;
            case 2:
                Object floatCreator = ObservableFloat.CREATOR;
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.set(readFloat);
                return observableFloat;
            case 3:
                Object longCreator = ObservableLong.CREATOR;
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.set(readLong);
                return observableLong;
            case 4:
                Object shortCreator = ObservableShort.CREATOR;
                // Narrowing to short keeps the low 16 bits as a signed value, e.g. 65537 gives 1
                // and 40000 gives -25536.
                short shortValue = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.set(shortValue);
                return observableShort;
            case 5:
                double readDouble = parcel.readDouble();
                // The state's own constructor makes its snapshot record (README).
                return new ParcelableSnapshotMutableDoubleState(readDouble);
            case 6:
                int intValue = parcel.readInt();
                return new ParcelableSnapshotMutableIntState(intValue);
            case 7:
                // The layout is a count, then an int array of keys, then a boolean array of
                // values; readIntArray and readBooleanArray fill an existing array and require its
                // length to equal the written one, so both arrays are sized from this count first.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Keys and values are paired by index; if a key repeats, put keeps the later
                // value, e.g. keys {3, 3} with values {true, false} leave key 3 false.
                for (int i3 = 0; i3 < size; i3++) {
                    parcelableSparseBooleanArray.put(keys[i3], values[i3]);
                }
                return parcelableSparseBooleanArray;
            case 8:
                // Reading is left entirely to the type's own Parcel constructor.
                return new PictureFrame(parcel);
            case 9:
                // The parcel goes to the constructor first, and the reads below continue from
                // wherever it leaves the position: count, rotate, scale, alpha flag, min and max
                // size, then image path; any non-zero byte counts as true.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                pictureParticleItem.alphaEnabled = false;
                pictureParticleItem.count = parcel.readInt();
                pictureParticleItem.rotate = parcel.readByte() != 0;
                pictureParticleItem.scale = parcel.readFloat();
                pictureParticleItem.alphaEnabled = parcel.readByte() != 0;
                pictureParticleItem.minSize = parcel.readInt();
                pictureParticleItem.maxSize = parcel.readInt();
                pictureParticleItem.imagePath = parcel.readString();
                return pictureParticleItem;
            case 10:
                return new PrivFrame(parcel);
            case 11:
                return new ProcFile(parcel);
            case 12:
                RGBLightItem rGBLightItem = new RGBLightItem(parcel);
                rGBLightItem.borderWidth = 30;
                rGBLightItem.topRadius = 30;
                rGBLightItem.bottomRadius = 20;
                rGBLightItem.notchEnabled = false;
                rGBLightItem.notchTopWidth = 300;
                rGBLightItem.notchBottomWidth = 300;
                rGBLightItem.notchHeight = 100;
                rGBLightItem.notchTopRadius = 50;
                rGBLightItem.notchBottomRadius = 50;
                // Thirteen fields follow in a fixed order: mode, colours, speed, border width, the
                // two radii, the notch flag, five notch measurements, then the enabled flag.
                rGBLightItem.mode = parcel.readInt();
                // createIntArray sizes the array from the written length and returns null when a
                // null array was written.
                rGBLightItem.colors = parcel.createIntArray();
                rGBLightItem.speed = parcel.readInt();
                rGBLightItem.borderWidth = parcel.readInt();
                rGBLightItem.topRadius = parcel.readInt();
                rGBLightItem.bottomRadius = parcel.readInt();
                rGBLightItem.notchEnabled = parcel.readByte() != 0;
                rGBLightItem.notchTopWidth = parcel.readInt();
                rGBLightItem.notchBottomWidth = parcel.readInt();
                rGBLightItem.notchHeight = parcel.readInt();
                rGBLightItem.notchTopRadius = parcel.readInt();
                rGBLightItem.notchBottomRadius = parcel.readInt();
                rGBLightItem.enabled = parcel.readByte() != 0;
                return rGBLightItem;
            case 13:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // Both bounds go through readValue, so either may come back null; start is read
                // before end and the two form one Pair.
                Long start = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.setSelection(new Pair<>(start, (Long) parcel.readValue(Long.class.getClassLoader())));
                return rangeDateSelector;
            case 14:
                return new SmtaMetadataEntry(parcel);
            case 15:
                return new SpliceNullCommand();
            case 16:
                return Stat.CREATOR.createFromParcel(parcel);
            case 17:
                return new Statm(parcel);
            case 18:
                return new Status(parcel);
            case 19:
                return new StreamKey(parcel);
            case 20:
                String readString = parcel.readString();
                // getClass() here only forces a NullPointerException when the first string, or
                // later the string array, was written as null; the second string may stay null.
                readString.getClass();
                String readString2 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                return new TextInformationFrame(readString, readString2, Arrays.asList(createStringArray));
            case 21:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 22:
                return new VorbisComment(parcel);
            case 23:
                // Nineteen fields are read in a fixed order, so adding or moving one on the
                // writing side shifts every later read.
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.name = parcel.readString();
                wallpaperItem.thumbnailUrl = parcel.readString();
                wallpaperItem.wallpaperUrl = parcel.readString();
                wallpaperItem.isNew = parcel.readByte() != 0;
                wallpaperItem.tags = parcel.createStringArray();
                wallpaperItem.categories = parcel.createStringArray();
                wallpaperItem.packageName = parcel.readString();
                wallpaperItem.size = parcel.readLong();
                wallpaperItem.width = parcel.readInt();
                wallpaperItem.height = parcel.readInt();
                wallpaperItem.type = parcel.readInt();
                wallpaperItem.likes = parcel.readInt();
                wallpaperItem.videoUrl = parcel.readString();
                wallpaperItem.localPath = parcel.readString();
                wallpaperItem.previewPath = parcel.readString();
                wallpaperItem.updateTime = parcel.readLong();
                wallpaperItem.downloaded = parcel.readByte() != 0;
                wallpaperItem.downloadTime = parcel.readLong();
                wallpaperItem.favorite = parcel.readByte() != 0;
                return wallpaperItem;
            case 24:
                // getClass() throws at once on a null parcel; the four strings and then the four
                // ints are bound to constructor arguments in read order, left to right.
                parcel.getClass();
                return new WidgetConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 25:
                // validateObjectHeader reads the object header and returns the position where this
                // object ends; the loop then takes one field at a time up to that point.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                // Each field header carries its field id in the low 16 bits
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 5 feed the constructor. An absent field keeps 0 or null, and an
                    // unknown id is skipped by its own length, so extra fields from the writer do
                    // not break parsing.
                    switch ((char) header) {
                        case 1:
                            i5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            i6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            str2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            str = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            i4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd throws unless the loop stopped exactly at end, for example when a
                // field ran past the object's declared size.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ids 1, 2, 5, 3, 4, not the order the fields are matched in.
                return new ea2(i5, i6, i4, str2, str);
            case 26:
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < end2) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids: 1 is an int, 2 a byte array, 3 an int; the constructor takes them in
                    // the order 2, 1, 3.
                    if (c == 1) {
                        i7 = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        i8 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                return new ga2(bytes, i7, i8);
            case 27:
                int end3 = SafeParcelReader.validateObjectHeader(parcel);
                String str3 = null;
                String str4 = null;
                int i9 = 0;
                while (parcel.dataPosition() < end3) {
                    int header = parcel.readInt();
                    char c2 = (char) header;
                    // Id 1 is an int and ids 2 and 3 are strings, passed to the constructor in id
                    // order.
                    if (c2 == 1) {
                        i9 = SafeParcelReader.readInt(parcel, header);
                    } else if (c2 == 2) {
                        str3 = SafeParcelReader.createString(parcel, header);
                    } else if (c2 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new jp0(i9, str3, str4);
            case 28:
                int end4 = SafeParcelReader.validateObjectHeader(parcel);
                String str5 = null;
                while (parcel.dataPosition() < end4) {
                    int header = parcel.readInt();
                    // Only id 1 is kept; every other field is skipped.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str5 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end4);
                return new nd0(str5);
            default:
                // Handles every kind not matched above: field 1 sets i2 from the top of the
                // method, field 2 a ParcelFileDescriptor and field 3 an int, all passed in id
                // order.
                int end5 = SafeParcelReader.validateObjectHeader(parcel);
                int i10 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end5) {
                    int header = parcel.readInt();
                    char c3 = (char) header;
                    if (c3 == 1) {
                        i2 = SafeParcelReader.readInt(parcel, header);
                    } else if (c3 == 2) {
                        // The descriptor is built through ParcelFileDescriptor.CREATOR; it stays
                        // null when field 2 never appears.
                        parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (c3 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        i10 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end5);
                return new BitmapTeleporter(i2, parcelFileDescriptor, i10);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same numbering as createFromParcel, so the array type matches what this creator
        // builds; the default is again BitmapTeleporter.
        switch (this.kind) {
            case 0:
                return new ObservableBoolean[i];
            case 1:
                return new ObservableChar[i];
            case 2:
                return new ObservableFloat[i];
            case 3:
                return new ObservableLong[i];
            case 4:
                return new ObservableShort[i];
            case 5:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 6:
                return new ParcelableSnapshotMutableIntState[i];
            case 7:
                return new ParcelableSparseBooleanArray[i];
            case 8:
                return new PictureFrame[i];
            case 9:
                return new PictureParticleItem[i];
            case 10:
                return new PrivFrame[i];
            case 11:
                return new ProcFile[i];
            case 12:
                return new RGBLightItem[i];
            case 13:
                return new RangeDateSelector[i];
            case 14:
                return new SmtaMetadataEntry[i];
            case 15:
                return new SpliceNullCommand[i];
            case 16:
                return new Stat[i];
            case 17:
                return new Statm[i];
            case 18:
                return new Status[i];
            case 19:
                return new StreamKey[i];
            case 20:
                return new TextInformationFrame[i];
            case 21:
                return new TimeSignalCommand[i];
            case 22:
                return new VorbisComment[i];
            case 23:
                return new WallpaperItem[i];
            case 24:
                return new WidgetConfig[i];
            case 25:
                return new ea2[i];
            case 26:
                return new ga2[i];
            case 27:
                return new jp0[i];
            case 28:
                return new nd0[i];
            default:
                return new BitmapTeleporter[i];
        }
    }
}
