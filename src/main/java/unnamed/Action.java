package unnamed;

/** A callback that takes no argument: Kotlin's Function0, whose result a caller may ignore. */
public interface Action extends kotlin.jvm.functions.Function0 {
}
