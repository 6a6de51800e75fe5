package com.da.config;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the config library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
