package unnamed;

/** The base of the app's singleton; it declares no members. */
public class AppBase {
}
