/*
 * Concrete binder proxy that adds nothing to BaseBinderProxy beyond a public constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy {
    public ServiceProxy(IBinder remote, String descriptor, int versionCode) {
        super(remote, descriptor, versionCode);
    }
}
