package unnamed;

import android.graphics.Path;

/** An outline in the 100-unit icon box, as a Path and as SVG path data. */
public interface PathSource {
    String asPathString();

    Path toPath();
}
