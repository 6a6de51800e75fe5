package unnamed;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.MergedDataBinderMapper;

/**
 * The mapper that gives every binding of the program: the app's mapper with the mappers of the
 * libraries it depends on.
 */
public final class ViewBinderProvider {
    public static final DataBinderMapper mapper =
            new MergedDataBinderMapper(new com.welrovan.os14.launcher.DataBinderMapperImpl());

    private ViewBinderProvider() {
    }
}
