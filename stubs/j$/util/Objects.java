/*
 * Stand-in for the j$ copy of java.util.Objects that Android's library desugaring puts into a
 * build; it hands each call on to java.util.Objects.
 */
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
