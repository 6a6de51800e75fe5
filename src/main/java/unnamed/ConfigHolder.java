package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Config values made once, when first asked for. */
public final class ConfigHolder {
    public static final Lazy<PackInfo> packInfo = LazyKt.lazy(PackInfo::new);
}
