package unnamed;

/** Stand-in for Compose ui's Modifier.Element, one element of a modifier chain. */
public interface SampleNode extends ModifierChain {
}
