package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One theme (or icon pack) as the theme store lists it: where it comes from, its previews and
 * categories, and whether it is the one in use. The store's pages name some fields in two ways;
 * the list fields of both names are the same list.
 */
public final class ThemeData2 implements Serializable {
    public String name;
    public String themeName;
    public String packageName;
    public String category;
    public String previewUrl;
    /** A drawable name of this app for the built-in themes' preview. */
    public String previewResName;
    public String zipUrl;
    public double zipSize;
    /** The folder holding the theme's file. */
    public String themePath;
    public String dirPath;
    public String filePath;
    public String wallpaperPath;
    public int themeId;
    public int likeCount;
    public boolean likeState;
    public long lastModified;
    /** The index the entry had when it was listed. */
    public int position;
    public int thirdPartyState;
    public boolean applied;
    public boolean isApplied;
    public boolean selected;
    public boolean installed;
    /** A downloaded zip theme rather than an installed package. */
    public boolean zipTheme;
    public boolean isFileTheme;
    public boolean builtIn;
    public boolean isOnline;
    public boolean isPrime;
    /** The store's key of a theme that came from the store; null for a local one. */
    public String remoteKey;
    /** The names the favourites are kept under: the store's name, or the local one. */
    public String remoteName;
    public String localName;
    public int remoteFavoriteCount;
    public int localFavoriteCount;
    public boolean isFavorite;

    public final ArrayList categoryNames = new ArrayList();
    public final ArrayList categories = categoryNames;
    public final ArrayList previewUrls = new ArrayList();
    public final ArrayList previews = previewUrls;
    public final ArrayList tallPreviewUrls = new ArrayList();
    public final ArrayList tallPreviews = tallPreviewUrls;
    public final ArrayList tagCategories = new ArrayList();
}
