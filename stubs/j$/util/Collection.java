/*
 * Stand-in for the j$ interface that Android's library desugaring adds: java.util.Collection
 * with its stream methods.
 */
package j$.util;

public interface Collection extends java.util.Collection {
}
