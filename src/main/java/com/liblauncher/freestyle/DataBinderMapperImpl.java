package com.liblauncher.freestyle;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the free-style widget library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
