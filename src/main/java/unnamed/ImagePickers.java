package unnamed;

import java.util.WeakHashMap;

/** The image pick each activity has under way. */
public final class ImagePickers {
    public static final WeakHashMap registry = new WeakHashMap();

    private ImagePickers() {
    }
}
