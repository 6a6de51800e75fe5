package com.welrovan.select;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the app selection library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
