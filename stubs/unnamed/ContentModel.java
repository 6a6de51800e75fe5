package unnamed;

/** Stand-in for the model that a Compose renderer composes; the copies only hand it on. */
public class ContentModel {
}
