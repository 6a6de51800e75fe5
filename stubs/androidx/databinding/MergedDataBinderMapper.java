package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BindingHolder2;

/**
 * Stand-in for the data-binding runtime's merged mapper (androidx.databinding is not served
 * here): the app's mapper with every mapper it depends on, each class once, asked in that order
 * until one knows the layout.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public MergedDataBinderMapper(DataBinderMapper appMapper) {
        addMapper(appMapper);
    }

    private void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public BindingHolder2 getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            BindingHolder2 binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
