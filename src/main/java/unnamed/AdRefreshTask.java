/*
 * Posts one runnable immediately and another 200 ms later on a shared handler, doing nothing while
 * it is null.
 */
package unnamed;

import android.os.Handler;

import dramerex.n53;

public final class AdRefreshTask implements Runnable {
    @Override
    public final void run() {
        Handler handler = n53.i;
        if (handler != null) {
            handler.post(n53.j);
            n53.i.postDelayed(n53.k, 200L);
        }
    }
}
