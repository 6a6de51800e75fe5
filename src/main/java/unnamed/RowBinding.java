package unnamed;

/** The views of a row. */
public class RowBinding {
}
