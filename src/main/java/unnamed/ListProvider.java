package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A list made once, when first asked for; ValueSupplier2 id 6 expects it empty. */
public final class ListProvider {
    public static final Lazy<List<Object>> items = LazyKt.lazy(ArrayList::new);

    private ListProvider() {
    }
}
