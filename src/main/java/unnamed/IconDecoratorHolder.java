package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies the icon-theme provider's decoration name into its preview slot. */
public final class IconDecoratorHolder {
    public final Context context;
    public final IconOptionParser parser;
    public final ContentResolver resolver;

    public IconDecoratorHolder(Context context) {
        this.context = context;
        this.parser = new IconOptionParser(context, 0);
        this.resolver = context.getContentResolver();
    }
}
