/* Stand-in for AndroidSVG's converter of path data to an android Path. */
package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public final class PathConverter {
    public final Path path;

    public PathConverter(String pathData) {
        this.path = PathParser.createPathFromPathData(pathData);
    }
}
