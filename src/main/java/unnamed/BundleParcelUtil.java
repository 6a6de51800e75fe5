package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** Reads a binder reply's Bundle: a 0 marks none, anything else a Bundle that follows. */
public final class BundleParcelUtil {
    private BundleParcelUtil() {
    }

    public static Bundle readParcelable(Parcel parcel) {
        return parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
    }
}
