package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable kept with the resources it was loaded from, so it is themed by them. */
public final class ResourcesBoundDrawable extends DrawableWrapper {
    public final Resources resources;

    public ResourcesBoundDrawable(Resources resources, Drawable drawable) {
        super(drawable);
        this.resources = resources;
    }
}
