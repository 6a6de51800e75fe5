/*
 * Three ordered stages, Initial, Main and Final, with no extra state.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final
}
