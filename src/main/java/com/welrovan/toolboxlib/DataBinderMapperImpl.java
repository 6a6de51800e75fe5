package com.welrovan.toolboxlib;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the toolbox library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
