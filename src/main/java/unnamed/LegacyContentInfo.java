/*
 * Bundles a committed content's URI, its clip description, a link URI and a kind number into final
 * fields, which the constructor sets once and nothing here reads or checks.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits, kept as plain fields before API 25. */
public final class LegacyContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
