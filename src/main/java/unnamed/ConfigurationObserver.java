/*
 * A one-argument function whose behaviour depends on kind. Kind 0 stores a copy of each
 * Configuration it receives into the state. Any other kind reads a function out of the state,
 * applies it to the number it receives and returns the resulting Float.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ConfigurationObserver(androidx.compose.runtime.MutableState valueState, int i) {
        super(1);
        this.kind = i;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                androidx.compose.runtime.MutableState valueState = this.state;
                // A new Configuration is stored, not the caller's instance, so later changes to
                // that instance do not reach the state.
                valueState.setValue(new Configuration(configuration));
                return kotlin.Unit.INSTANCE;
            default:
                float value = ((Number) obj).floatValue();
                return (Float) ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(Float.valueOf(value));
        }
    }
}
