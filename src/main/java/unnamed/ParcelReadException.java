/*
 * Unchecked exception for failures while reading a Parcel. The Parcel constructor appends the
 * current position and the data size, giving a message such as "bad tag Parcel: pos=12 size=40".
 */
package unnamed;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
    public ParcelReadException() {
    }

    public ParcelReadException(String message) {
        super(message);
    }

    public ParcelReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParcelReadException(Throwable cause) {
        super(cause);
    }

    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
