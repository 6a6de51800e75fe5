package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.Options;

public final class ResourceUriLoader implements DataLoader {
    public final Resources resources;
    public final DataLoader uriLoader;

    @Override
    public final boolean canLoad(Object model) {
        return true;
    }

    @Override
    public final LoadResult load(Object model, int width, int height, Options options) {
        Integer resourceId = (Integer) model;
        Resources resources = this.resources;
        Uri resourceUri = null;
        try {
            resourceUri = Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + '/' + resources.getResourceTypeName(resourceId) + '/' + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            Log.isLoggable("ResourceLoader", Log.WARN);
        }

        // An unknown id leaves resourceUri null, so load returns null instead of throwing.
        if (resourceUri != null) {
            LoadResult data = this.uriLoader.load(resourceUri, width, height, options);
            return data;
        }
        return null;
    }

    public ResourceUriLoader(Resources resources, DataLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
