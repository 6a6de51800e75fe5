package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Turns an InvocationHandler from the WebView provider into a boundary interface of androidx.webkit. */
public final class BoundaryInterfaces {
    private BoundaryInterfaces() {
    }

    public static <T> T castToBoundary(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
