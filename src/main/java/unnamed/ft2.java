package unnamed;

/** A resource that a file locator finds the file of. */
public class ft2 {
}
