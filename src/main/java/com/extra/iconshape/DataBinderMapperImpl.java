package com.extra.iconshape;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the icon shape library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
