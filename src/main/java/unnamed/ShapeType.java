/*
 * Three stateless shape kinds: simple, double and rectangle.
 */
package unnamed;

public enum ShapeType {

    SIMPLE(),
    DOUBLE(),
    RECTANGLE();

    ShapeType() {}

}
