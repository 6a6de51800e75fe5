package unnamed;

import java.io.Serializable;

/**
 * The current conditions of a weather report: the temperature (primary, or secondary when the
 * primary is missing) and the condition code.
 */
public final class ForecastTemp implements Serializable {
    public String primary;
    public String secondary;
    public String temperature;
    public String code;
}
