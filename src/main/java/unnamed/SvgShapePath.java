package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** An outline given as SVG path data in the 100-unit icon box. */
public final class SvgShapePath implements PathSource {
    public final String pathData;
    public final int kind;

    public SvgShapePath(String pathData, int kind) {
        this.pathData = pathData;
        this.kind = kind;
    }

    @Override
    public String asPathString() {
        return pathData;
    }

    /** The parsed path; empty path data gives an empty Path. */
    @Override
    public Path toPath() {
        if (pathData == null || pathData.trim().isEmpty()) {
            return new Path();
        }
        return PathParser.createPathFromPathData(pathData);
    }
}
