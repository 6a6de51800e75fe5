package unnamed;

import java.util.List;

/** Stand-in for Compose ui-text's LocaleList: its locales. */
public final class LocaleList {
    public final List a;

    public LocaleList(List a) {
        this.a = a;
    }
}
