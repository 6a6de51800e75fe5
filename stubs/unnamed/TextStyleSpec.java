package unnamed;

/** Stand-in for Compose ui-text's TextStyle, reduced to what the copies use: its font size in sp. */
public class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
