package com.liblauncher.util;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the launcher utility library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
