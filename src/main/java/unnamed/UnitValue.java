package unnamed;

/** The one value that carries no information, handed on where a value is due. */
public final class UnitValue {
    public static final UnitValue instance = new UnitValue();
    public static final UnitValue INSTANCE = instance;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
