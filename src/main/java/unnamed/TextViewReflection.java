/*
 * Caches TextView's declared no-argument methods by name, already made accessible, so each name is
 * looked up once.
 */
package unnamed;

import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/** TextView's hidden methods, looked up once by name. */
public final class TextViewReflection {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    public static Method findMethod(String name) throws NoSuchMethodException {
        Method method = METHODS.get(name);
        if (method == null) {
            // A name with no such declared method throws NoSuchMethodException, and nothing is
            // cached.
            method = TextView.class.getDeclaredMethod(name);
            method.setAccessible(true);
            METHODS.put(name, method);
        }
        return method;
    }
}
