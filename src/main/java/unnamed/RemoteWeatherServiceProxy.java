/*
 * Client-side Binder proxy for WeatherServiceApi. Each call fills a parcel from obtainHeaderParcel
 * in a fixed order that the service must read back the same way, sends it under a per-method
 * transaction code through transactAndReadReply, reads one int or Bundle from the reply and
 * recycles the reply. The 1 written before every Bundle is the usual AIDL marker for a non-null
 * parcelable, and writeToParcel is called on the Bundle directly, so every Bundle argument must be
 * non-null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteWeatherServiceProxy extends BaseBinderProxy implements WeatherServiceApi {

    /**
     * Transaction 1 takes requestCode and two strings and returns one int, which is read before
     * the reply is recycled.
     */
    public final int queryInt(int requestCode, String arg1, String arg2) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(requestCode);
        data.writeString(arg1);
        data.writeString(arg2);
        Parcel result = transactAndReadReply(data, 1);
        int value = result.readInt();
        result.recycle();
        return value;
    }

    /**
     * Transaction 10 uses the queryInt layout with one Bundle appended after the strings.
     */
    public final int queryIntWithBundle(int requestCode, String arg1, String arg2, Bundle options) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(requestCode);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 10);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 902. The leading int is the constant 9, not a caller's code, and the reply
     * Bundle is read through BundleParcelUtil.readParcelable.
     */
    public final Bundle queryBundleWithBundle(String arg1, String arg2, Bundle options) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(9);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 902);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 3 sends a leading 3, three strings and an explicit null string, so the receiver
     * reads four string slots.
     */
    public final Bundle queryBundle(String arg1, String arg2, String arg3) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(3);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeString(null);
        Parcel reply = transactAndReadReply(data, 3);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 8 sends requestCode, three strings, a null fourth string and then the Bundle.
     */
    public final Bundle queryBundleWithExtras(int requestCode, String arg1, String arg2, String arg3, Bundle options) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(requestCode);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeString(null);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 8);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 4 uses the same leading 3 and strings as queryBundle but has no trailing null
     * string.
     */
    public final Bundle queryBundleByKey(String arg1, String arg2, String arg3) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(3);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        Parcel reply = transactAndReadReply(data, 4);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 11 uses the layout of queryBundleWithExtras without the null string slot.
     */
    public final Bundle queryBundleWithArgs(int requestCode, String arg1, String arg2, String arg3, Bundle options) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(requestCode);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 11);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 901 sends two Bundles, options1 first, each after its own marker.
     */
    public final Bundle queryBundlePair(int requestCode, String arg1, String arg2, Bundle options1, Bundle options2) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(requestCode);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(1);
        options1.writeToParcel(data, 0);
        data.writeInt(1);
        options2.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 901);
        Bundle responseBundle = (Bundle) BundleParcelUtil.readParcelable(reply);
        reply.recycle();
        return responseBundle;
    }

    /**
     * Transaction 2101 is sent FLAG_ONEWAY with a null reply, so nothing is read back. callback
     * must itself be an IBinder, because it is cast and written as a strong binder.
     */
    public final void registerCallback(String packageName, Bundle options, ResultCallback callback) throws RemoteException {
        Parcel data = obtainHeaderParcel();
        data.writeInt(25);
        data.writeString(packageName);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) callback);
        try {
            remote.transact(2101, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The finally block returns the parcel even when transact throws.
            data.recycle();
        }
    }

    public RemoteWeatherServiceProxy(IBinder binder, String descriptor, int requestCode) {
        super(binder, descriptor, requestCode);
    }
}
