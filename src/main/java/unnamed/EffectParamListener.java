package unnamed;

/** Told that a slider of an effect's settings moved: the parameter's key and its value. */
public interface EffectParamListener {
    void applyEffectParam(String key, float value);
}
