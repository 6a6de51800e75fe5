/* Stand-in for Glide's ModelLoader in the form this copy's loaders implement. */
package unnamed;

import com.bumptech.glide.load.Options;

public interface DataLoader {
    boolean canLoad(Object model);

    LoadResult load(Object model, int width, int height, Options options);
}
