package unnamed;

import java.lang.reflect.InvocationHandler;

/** Turns an object of the WebView provider into a boundary interface of androidx.webkit. */
public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaces.castToBoundary(type, handler);
    }
}
