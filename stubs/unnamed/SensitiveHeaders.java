/* Stand-in for okhttp's check of headers whose values are not shown in logs. */
package unnamed;

public final class SensitiveHeaders {
    public static boolean isSensitive(String name) {
        for (String sensitive : new String[] {"Authorization", "Cookie", "Proxy-Authorization", "Set-Cookie"}) {
            if (sensitive.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
