package unnamed;

/** Stand-in for Compose ui's ModifierLocalConsumer: told when the modifier locals that it reads change. */
public interface LocalConsumer {
    void updateLocals(LocalReadScope scope);
}
