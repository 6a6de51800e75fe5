package unnamed;

/** The context a mapping runs in. */
public class MappingContext {
}
