/*
 * Declares the single append behaviour as an enum value.
 */
package unnamed;

public enum AppendMode {
    APPEND
}
