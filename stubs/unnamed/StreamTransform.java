package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose function that IntKeyMapCopier applies to each record's stream. */
public final class StreamTransform {
    public final Function1 function;

    public StreamTransform(Function1 function) {
        this.function = function;
    }
}
