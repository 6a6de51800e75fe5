/*
 * Stand-in for the j$ interface that Android's library desugaring adds: java.util.Map with its
 * default methods.
 */
package j$.util;

public interface Map extends java.util.Map {
}
