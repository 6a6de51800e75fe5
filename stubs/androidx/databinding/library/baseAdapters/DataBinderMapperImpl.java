package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the mapper of the data-binding runtime's adapters library (not served here): the
 * library has no layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
