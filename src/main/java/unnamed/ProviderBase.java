package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A range with extras, and the callback it notifies. */
public interface ProviderBase {
    int getMaxValue();

    int getMinValue();

    Map getExtras();

    void notifyCallback();

    Function1 getExtraCallback();
}
