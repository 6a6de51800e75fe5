package unnamed;

/** An application that is told of the apps that the search screen starts; it declares no members. */
public interface ComponentProvider {
}
