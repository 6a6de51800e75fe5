/*
 * Base for client-side binder proxies. It keeps the remote IBinder and the interface descriptor,
 * builds request parcels headed by that descriptor's token, and sends them synchronously,
 * returning the reply. Callers obtain a request, write arguments into it and pass it to a transact
 * method. That method takes ownership of the request, and the reply it returns belongs to the
 * caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderProxy implements IInterface {
    public final int versionCode;
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, int versionCode) {
        this.versionCode = versionCode;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        int version = versionCode;
        return remote;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public Parcel transactAndReadException(Parcel request, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the remote side replies.
            remote.transact(transactionCode, request, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller reads
            // results.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    public Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token lets the receiving side check the descriptor before it reads arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel obtainHeaderParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel transactAndReadReply(Parcel request, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
