/* Stand-in for AndroidSVG's document (SVG) as far as its elements are looked up by id. */
package unnamed;

import java.util.HashMap;

public final class SvgDocument {
    public final HashMap<String, SvgElement> elementsById = new HashMap<>();

    public SvgElement findElement(String id) {
        return elementsById.get(id);
    }
}
