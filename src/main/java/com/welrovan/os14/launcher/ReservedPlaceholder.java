/*
 * An empty final class with no fields or methods, so nothing in it runs.
 */
package com.welrovan.os14.launcher;

public final class ReservedPlaceholder {
}
