package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

/**
 * Stand-in for the binder proxy of the Play services sign-in button creator: sign-in is not
 * built into this launcher, so making a button always fails.
 */
public final class SignInButtonCreatorProxy implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public SignInButtonCreatorProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Object createButton(WrappedObject context, zax config) throws RemoteException {
        throw new RemoteException("Sign-in buttons are not available");
    }
}
