package com.example.search;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the search library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
