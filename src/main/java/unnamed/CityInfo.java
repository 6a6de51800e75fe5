package unnamed;

/** A city as the user picked it in the weather screen: its name and the weather service's id. */
public final class CityInfo {
    public String name;
    public String id;
}
