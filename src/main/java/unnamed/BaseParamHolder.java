package unnamed;

/** A named parameter with two int values. */
public class BaseParamHolder {
    public final String name;
    public final int first;
    public final int second;

    public BaseParamHolder(String name, int first, int second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }
}
