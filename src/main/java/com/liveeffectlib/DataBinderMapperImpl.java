package com.liveeffectlib;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the live effect library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
